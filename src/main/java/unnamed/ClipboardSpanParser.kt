/*
 * Connects a text-editing view model to the platform clipboard. Cut removes the selected range and
 * writes it out. Paste reads the primary clip, decodes any style annotations from their encoded
 * parcels into styled ranges, and splices the result in at the selection. Both edit paths follow
 * the same order: build the new annotated text, install it through onValueChange with a collapsed
 * cursor, clear the handle state, then set the edit tracker's changed flag. A separate entry point
 * asks the view model to prepare its selection and forwards the resulting text and range to the
 * selection handler when one is set.
 */
package unnamed

import android.os.Parcel
import android.text.Annotation
import android.text.Spanned
import android.util.Base64
import kotlinx.coroutines.CoroutineScope

/**
 * Holds no state of its own; every operation reads and writes through the supplied view model.
 */
class ClipboardSpanParser(private val viewModel: ClipboardViewModel) {

    /**
     * prepareSelection is called before currentSelection is read, and the handler is invoked only
     * when both the selection pair and selectionHandler are non-null.
     */
    suspend fun parseOffset(offset: Long) {
        viewModel.prepareSelection()
        val selection = viewModel.currentSelection()
        if (selection != null) {
            val text = selection.first
            val range = selection.second
            val handler = viewModel.selectionHandler
            if (handler != null) {
                handler.onSelection(text, range)
            }
        }
    }

    /**
     * Cuts only when the selection covers at least one character and the view model reports itself
     * editable; otherwise selected stays null, and neither the text nor the clipboard is touched.
     */
    suspend fun cutSelection(coroutineScope: CoroutineScope) {
        val selected: AnnotatedText?
        if (!viewModel.textValue.selection.collapsed && viewModel.isEditable()) {
            selected = selectedText(viewModel.textValue)
            // The remaining text is the part before the selection joined to the part after it, so
            // the selected characters drop out.
            val before = textBeforeSelection(viewModel.textValue, viewModel.textValue.annotatedText.text.length)
            val after = textAfterSelection(viewModel.textValue, viewModel.textValue.annotatedText.text.length)
            val builder = AnnotatedTextBuilder(before)
            builder.append(after)
            val remaining = builder.build()
            // The cursor collapses to the selection's lower bound, so a selection running from 8
            // back to 3 leaves the cursor at 3.
            val start = viewModel.textValue.selection.min
            val newValue = ClipboardViewModel.createValue(remaining, textRange(start, start))
            // The new value is installed before the clipboard write, so the text edit takes effect
            // even when no clipboard is available.
            viewModel.onValueChange(newValue)
            viewModel.setHandleState(HandleState.None)
            viewModel.editTracker.changed = true
        } else {
            selected = null
        }
        // The clipboard is written only when a cut actually happened and the view model exposes a
        // clipboard.
        if (selected != null) {
            val clipboard = viewModel.clipboard
            if (clipboard != null) {
                val clipContent = toClipContent(selected)
                (clipboard as PlatformClipboard).setClip(clipContent)
            }
        }
    }

     /**
      * Returns without any change when there is no clipboard, no primary clip, or the first item
      * carries no text.
      */
     suspend fun loadClipboard(coroutineScope: CoroutineScope) {
         val clipboard = viewModel.clipboard ?: return
         val primaryClip = (clipboard as PlatformClipboard).host.clipboardManager().primaryClip
         val clipContent = if (primaryClip != null) ClipContent(primaryClip) else null
         if (clipContent == null) {
             return
         }
         val data = clipContent.clipData.getItemAt(0) ?: return

         val text = data.text ?: return
         val pasted: AnnotatedText
         // Plain text without span information becomes an unstyled AnnotatedText.
         if (text !is Spanned) {
             pasted = AnnotatedText(text = text.toString())
         } else {
             val span = text.getSpans(
                 0,
                 text.length,
                 Annotation::class.java
             )

             val spans = ArrayList<AnnotatedRange<SpanStyle>>()
             // Only Annotation spans whose key matches the style marker are decoded, and all
             // others are ignored. Each matching annotation yields one styled range over its own
             // start and end.
             for (annotation in span) {
                 if (annotation.key == "androidx.compose.text.SpanStyle") {
                     val start = text.getSpanStart(annotation)
                     val end = text.getSpanEnd(annotation)

                     // The annotation value is a Base64-encoded parcel of tagged style fields
                     val parcel = Parcel.obtain()
                     val bytes = Base64.decode(annotation.value, Base64.DEFAULT)
                     parcel.unmarshall(bytes, 0, bytes.size)
                     parcel.setDataPosition(0)

                     // Each field starts unspecified or null, and only tags present in the parcel
                     // overwrite it; background and letterSpacing start from the same unspecified
                     // values as color and fontSize.
                     var color: Long = SpanColor.UNSPECIFIED
                     var fontSize: Long = SpanTextUnit.UNSPECIFIED
                     var background: Long = color
                     var letterSpacing: Long = fontSize
                     var fontWeight: SpanFontWeight? = null
                     var fontStyle: SpanFontStyle? = null
                     var fontSynthesis: SpanFontSynthesis? = null
                     var fontFeatureSettings: String? = null
                     var baselineShift: SpanBaselineShift? = null
                     var geometricTransform: SpanGeometricTransform? = null
                     var decoration: SpanDecoration? = null
                     var shadow: SpanShadow? = null

                     // Each record is a one-byte tag followed by its payload, and the loop needs
                     // more than one byte left to read a tag. A break inside a branch leaves the
                     // whole loop, so a truncated payload stops decoding and keeps the fields read
                     // so far.
                     while (parcel.dataAvail() > 1) {
                         when (parcel.readByte().toInt()) {
                             1 -> {
                                 // A color needs a full eight-byte long.
                                 if (parcel.dataAvail() < 8) {
                                     break
                                 }
                                 color = parcel.readLong()
                                 // Low six bits at or above 16 are shifted up by one
                                 val low = color and 0x3fL
                                 if (low >= 16L) {
                                     // For example, low six bits of 20 become 21 while the higher
                                     // bits stay as read; low bits of 15 are left alone.
                                     color = (color and 0x3fL.inv()) or (low + 1L)
                                 }
                             }
                             2 -> {
                                 // Needs one unit byte plus a four-byte float.
                                 if (parcel.dataAvail() < 5) {
                                     break
                                 }
                                 val unitType = when (parcel.readByte().toInt()) {
                                     1 -> 4294967296L
                                     2 -> 8589934592L
                                     else -> 0L
                                 }
                                 // When the unit byte is neither 1 nor 2, the size stays
                                 // unspecified and no float is read from the parcel.
                                 fontSize = if (unitTypeEquals(unitType, 0L)) {
                                     SpanTextUnit.UNSPECIFIED
                                 } else {
                                     textUnitOf(parcel.readFloat(), unitType)
                                 }
                             }
                             3 -> {
                                 if (parcel.dataAvail() < 4) {
                                     break
                                 }
                                 fontWeight = SpanFontWeight(parcel.readInt())
                             }
                             4 -> {
                                 if (parcel.dataAvail() < 1) {
                                     break
                                 }
                                 val styleByte = parcel.readByte().toInt()
                                 // Any style byte other than 1 maps to 0.
                                 fontStyle = SpanFontStyle(if (styleByte == 1) 1 else 0)
                             }
                             5 -> {
                                 if (parcel.dataAvail() < 1) {
                                     break
                                 }
                                 // Unknown bytes fall back to 0, the same as byte 0.
                                 val synthesis = when (parcel.readByte().toInt()) {
                                     0 -> 0
                                     1 -> 65535
                                     3 -> 2
                                     2 -> 1
                                     else -> 0
                                 }
                                 fontSynthesis = SpanFontSynthesis(synthesis)
                             }
                             6 -> {
                                 // Reads the feature settings straight from the parcel; readString
                                 // may yield null.
                                 fontFeatureSettings = parcel.readString()
                             }
                             7 -> {
                                 if (parcel.dataAvail() < 5) {
                                     break
                                 }
                                 val unitType = when (parcel.readByte().toInt()) {
                                     1 -> 4294967296L
                                     2 -> 8589934592L
                                     else -> 0L
                                 }
                                 // Uses the same unit-byte-plus-float layout as tag 2.
                                 letterSpacing = if (unitTypeEquals(unitType, 0L)) {
                                     SpanTextUnit.UNSPECIFIED
                                 } else {
                                     textUnitOf(parcel.readFloat(), unitType)
                                 }
                             }
                             8 -> {
                                 if (parcel.dataAvail() < 4) {
                                     break
                                 }
                                 baselineShift = SpanBaselineShift(parcel.readFloat())
                             }
                             9 -> {
                                 if (parcel.dataAvail() < 8) {
                                     break
                                 }
                                 // Two floats are read in order, scaleX first and then skewX.
                                 val scaleX = parcel.readFloat()
                                 val skewX = parcel.readFloat()
                                 geometricTransform = SpanGeometricTransform(scaleX, skewX)
                             }
                             10 -> {
                                 if (parcel.dataAvail() < 8) {
                                     break
                                 }
                                 // Background colors get the same low-bit adjustment as tag 1.
                                 background = parcel.readLong()
                                 val low = background and 0x3fL
                                 if (low >= 16L) {
                                     background = (background and 0x3fL.inv()) or (low + 1L)
                                 }
                             }
                             11 -> {
                                 if (parcel.dataAvail() < 4) {
                                     break
                                 }
                                 val flags = parcel.readInt()
                                 // Bit 1 of the flags selects underline and bit 2 selects
                                 // line-through. With flags 3, both decorations' masks are ORed
                                 // into one combined decoration; with flags 0, the result is NONE.
                                 val hasLineThrough = (flags and 2) != 0
                                 val hasUnderline = (flags and 1) != 0
                                 val lineThrough = SpanDecoration.LINE_THROUGH
                                 val underline = SpanDecoration.UNDERLINE
                                 if (hasLineThrough && hasUnderline) {
                                     val combined = listOf(lineThrough, underline)
                                     var mask = 0
                                     for (item in combined) {
                                         mask = mask or item.mask
                                     }
                                     decoration = SpanDecoration(mask)
                                 } else {
                                     decoration = if (hasLineThrough) {
                                         lineThrough
                                     } else if (hasUnderline) {
                                         underline
                                     } else {
                                         SpanDecoration.NONE
                                     }
                                 }
                             }
                             12 -> {
                                 // 20 bytes means an eight-byte color followed by three four-byte
                                 // floats for the x offset, y offset and blur radius.
                                 if (parcel.dataAvail() < 20) {
                                     break
                                 }
                                 var shadowColor = parcel.readLong()
                                 val low = shadowColor and 0x3fL
                                 if (low >= 16L) {
                                     shadowColor = (shadowColor and 0x3fL.inv()) or (low + 1L)
                                 }
                                 val offsetX = parcel.readFloat()
                                 // The y float is read second and lands in the low 32 bits of the
                                 // packed offset, masked so its sign bit cannot spill into the x
                                 // half when widened to a long.
                                 val offsetY = parcel.readFloat()
                                 // Both offset floats packed into one long
                                 val packedOffset = (offsetX.toRawBits().toLong() shl 32) or
                                     (offsetY.toRawBits().toLong() and 0xffffffffL)
                                 val blurRadius = parcel.readFloat()
                                 shadow = SpanShadow(shadowColor, packedOffset, blurRadius)
                             }
                             else -> {
                             }
                         }
                     }
                     // The parcel is returned to the pool once the loop ends, whether decoding ran
                     // to the end or stopped early on a short payload.
                     parcel.recycle()

                     // Two positional arguments are passed as null; every other slot comes from
                     // the decoded fields.
                     val spanStyle = SpanStyle(
                         color,
                         fontSize,
                         fontWeight,
                         fontStyle,
                         fontSynthesis,
                         null,
                         fontFeatureSettings,
                         letterSpacing,
                         baselineShift,
                         geometricTransform,
                         null,
                         background,
                         decoration,
                         shadow
                     )

                     spans.add(
                         AnnotatedRange(
                             start = start,
                             end = end,
                             data = spanStyle
                         )
                     )
                 }
             }

             // With no matching annotations, the span list is replaced by null rather than an
             // empty list.
             pasted = AnnotatedText(
                 complexSpan = spans.takeIf { it.isNotEmpty() },
                 text = text.toString()
             )
         }

         // Parsing happens regardless, but the text changes only when the view model is editable;
         // a read-only field keeps its value.
         if (viewModel.isEditable()) {
             // The clip replaces the selection: the part before it, then the pasted text, then the
             // part after.
             val before = textBeforeSelection(viewModel.textValue, viewModel.textValue.annotatedText.text.length)
             val builder = AnnotatedTextBuilder(before)
             builder.append(pasted)
             val withPasted = builder.build()
             val after = textAfterSelection(viewModel.textValue, viewModel.textValue.annotatedText.text.length)
             val fullBuilder = AnnotatedTextBuilder(withPasted)
             fullBuilder.append(after)
             val newText = fullBuilder.build()
             val selectionStart = viewModel.textValue.selection.min
             // For example, a selection of 3..7 and a five-character clip put the cursor at 8,
             // right after the inserted text.
             val cursor = pasted.text.length + selectionStart
             val newValue = ClipboardViewModel.createValue(newText, textRange(cursor, cursor))
             viewModel.onValueChange(newValue)
             viewModel.setHandleState(HandleState.None)
             viewModel.editTracker.changed = true
         }
    }
}
