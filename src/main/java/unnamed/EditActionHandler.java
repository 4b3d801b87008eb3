/*
 * Runs one of four editing actions on a text field node, chosen by kind: apply an autofill value,
 * collect the current text layout, replace the text with a committed value, or insert text at the
 * selection. Each returns a Boolean that tells whether the action was handled. The TextInsertion
 * constructor always selects the insertion branch and keeps nothing from its second argument.
 */
package unnamed;

import java.util.List;

public final class EditActionHandler implements SuspendFunction {
    public final int kind;
    public final TextFieldNode node;

    public EditActionHandler(TextFieldNode node, TextInsertion insertion) {
        this.kind = 3;
        this.node = node;
    }

    public EditActionHandler(TextFieldNode node, int i) {
        this.kind = i;
        this.node = node;
    }

    @Override // unnamed.SuspendFunction
    public final Object invoke(Object obj) {
        CharSequence textValue;
        switch (this.kind) {
            case 0:
                AutofillInput autofillInput = (AutofillInput) obj;
                // Case 0: the highlight and edited flags are both set before the text changes.
                // Only text autofill values are accepted; a non-text value reaches the getClass
                // check as null and throws NullPointerException.
                ObservableState highlight = this.node.state.highlightState;
                Boolean bool = Boolean.TRUE;
                highlight.setValue(bool);
                this.node.state.editedState.setValue(bool);
                TextFieldState fieldState = this.node.state;
                if (autofillInput.value.isText()) {
                    textValue = autofillInput.value.getTextValue();
                } else {
                    textValue = null;
                }
                textValue.getClass();
                TextFieldNode.updateText(fieldState, (String) textValue, this.node.editable);
                return bool;
            case 1:
                List list = (List) obj;
                // Case 1: adds the layout to the list and returns true only when a layout result
                // exists; otherwise the list is untouched and false comes back.
                if (this.node.state.layoutResult() != null) {
                    TextLayoutHolder layoutHolder = this.node.state.layoutResult();
                    layoutHolder.getClass();
                    list.add(layoutHolder.layout);
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            case 2:
                AnnotatedText committed = (AnnotatedText) obj;
                TextFieldState fieldState2 = this.node.state;
                TextFieldNode.updateText(fieldState2, committed.text, this.node.editable);
                return Boolean.TRUE;
            default:
                AnnotatedText insertText = (AnnotatedText) obj;
                // Default: nothing happens on a read-only field, and false is returned.
                boolean editable = this.node.editable;
                if (editable) {
                    InputSession inputSession = this.node.state.inputSession;
                    if (inputSession != null) {
                        TextFieldState fieldState3 = this.node.state;
                        MultiRoleHolder processor = fieldState3.editProcessor;
                        ValueChangeCallback onValueChange = fieldState3.onValueChange;
                        // With an active input session, the insertion goes through the edit
                        // processor as finish-composing followed by commit. The resulting value is
                        // pushed to the session before onValueChange sees it.
                        List commands = CollectionUtils.listOf(new Command[]{new FinishComposingCommand(), new CommitTextCommand(insertText, 1)});
                        TextValue applied = processor.applyCommands(commands);
                        inputSession.updateState(null, applied);
                        onValueChange.invoke(applied);
                    } else {
                        TextValue current = this.node.value;
                        CharSequence text = current.annotatedText.text;
                        long j = current.selection;
                        int i = SelectionRange.DEFAULT;
                        // selection start in the high 32 bits, end in the low 32 bits
                        int start = (int) (j >> 32);
                        int end = (int) (4294967295L & j);
                        text.getClass();
                        insertText.getClass();
                        // Without a session the text is spliced by hand, and a reversed selection
                        // is rejected.
                        if (end < start) {
                            CoroutineErrors.raise(StringConcat.build("End index (", end, ") is less than start index (", start, ")."));
                            throw null;
                        }
                        // Replaces the selected range. Text "hello" with selection 1..3 and
                        // insertion "XY" gives "hXYlo", and the cursor lands collapsed at 1 + 2 =
                        // 3, right after the inserted text.
                        StringBuilder sb = new StringBuilder();
                        sb.append(text, 0, start);
                        sb.append((CharSequence) insertText);
                        sb.append(text, end, text.length());
                        String string = sb.toString();
                        int selectionStart = (int) (this.node.value.selection >> 32);
                        int length = insertText.text.length() + selectionStart;
                        ValueChangeCallback onValueChange2 = this.node.state.onValueChange;
                        TextValue updated = new TextValue(string, TypefaceLoader.rangeOf(length, length), 4);
                        onValueChange2.invoke(updated);
                    }
                }
                return Boolean.valueOf(editable);
        }
    }
}
