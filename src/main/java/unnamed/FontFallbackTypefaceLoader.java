/*
 * Turns an array of FontSource entries into a Typeface. buildFontFamily loads each source into a
 * Font, through loadSystemFont for the systemfont scheme or by opening its URI through the
 * ContentResolver, and gathers the fonts into one FontFamily. createTypeface then picks the member
 * whose style is nearest regular weight 400 upright and builds a custom-fallback Typeface with
 * that style. Sources whose file cannot be opened are skipped; if nothing loads, or anything
 * throws, the result is null.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Objects;

public class FontFallbackTypefaceLoader extends TypefaceLoader {

    @Override
    public final Typeface createTypeface(Context context, FontSource[] arr) {
        ContentResolver contentResolver = context.getContentResolver();
        try {
            FontFamily fontFamily = buildFontFamily(arr, contentResolver);
            if (fontFamily != null) {
                Typeface.CustomFallbackBuilder customFallbackBuilder = new Typeface.CustomFallbackBuilder(fontFamily);
                // Target style: weight 400 with slant 0, the upright slant.
                FontStyle fontStyle = new FontStyle(400, 0);
                // The family always holds at least one font, so index 0 exists; the strict
                // comparison below keeps the earlier font on ties.
                Font font = fontFamily.getFont(0);
                int bestDistance = styleDistance(fontStyle, font.getStyle());
                for (int i = 1; i < fontFamily.getSize(); i++) {
                    Font candidate = fontFamily.getFont(i);
                    int distance = styleDistance(fontStyle, candidate.getStyle());
                    if (distance < bestDistance) {
                        font = candidate;
                        bestDistance = distance;
                    }
                }
                return customFallbackBuilder.setStyle(font.getStyle()).build();
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    public static int styleDistance(FontStyle fontStyle, FontStyle otherStyle) {
        // Slant mismatch costs 2 and each full 100 of weight gap costs 1, with integer division:
        // against 400 upright, 700 italic scores 2 + 3 = 5, 500 upright scores 1, and 450 upright
        // scores 0.
        return (fontStyle.getSlant() == otherStyle.getSlant() ? 0 : 2) + (Math.abs(fontStyle.getWeight() - otherStyle.getWeight()) / 100);
    }

    public final FontFamily buildFontFamily(FontSource[] arr, ContentResolver contentResolver) {
        FontFamily.Builder builder = null;
        for (FontSource fontSource : arr) {
            Font font = null;
            // In this class loadSystemFont throws UnsupportedOperationException, which is not an
            // IOException, so it leaves this method and makes createTypeface return null.
            if (Objects.equals(fontSource.uri.getScheme(), "systemfont")) {
                font = loadSystemFont(fontSource);
            } else {
                try {
                    Uri uri = fontSource.uri;
                    String variationSettings = fontSource.variationSettings;
                    // A null descriptor skips the source; a missing file raises
                    // FileNotFoundException, an IOException, which the catch below turns into a
                    // skipped source.
                    ParcelFileDescriptor descriptor = contentResolver.openFileDescriptor(uri, "r", null);
                    if (descriptor != null) {
                        try {
                            // Slant 1 marks italic; ttcIndex picks the face inside a font
                            // collection file.
                            Font.Builder fontBuilder = new Font.Builder(descriptor).setWeight(fontSource.weight).setSlant(fontSource.italic ? 1 : 0).setTtcIndex(fontSource.ttcIndex);
                            // A null or empty settings string leaves the font's default variation
                            // values.
                            if (!TextUtils.isEmpty(variationSettings)) {
                                fontBuilder.setFontVariationSettings(variationSettings);
                            }
                            font = fontBuilder.build();
                        } catch (Throwable e) {
                            // The descriptor is closed before the original error is rethrown, with
                            // any close failure attached as suppressed; only IOExceptions are
                            // caught below, other errors reach createTypeface.
                            try {
                                descriptor.close();
                            } catch (Throwable closeError) {
                                e.addSuppressed(closeError);
                            }
                            throw e;
                        }
                        descriptor.close();
                    } else if (descriptor != null) {
                        descriptor.close();
                    }
                } catch (IOException e) {
                    font = null;
                }
            }
            if (font != null) {
                // FontFamily.Builder needs a font in its constructor, so the first loaded font
                // seeds it and later ones are added.
                if (builder == null) {
                    builder = new FontFamily.Builder(font);
                } else {
                    builder.addFont(font);
                }
            }
        }
        // No source produced a font, so there is no family.
        if (builder == null) {
            return null;
        }
        return builder.build();
    }

    /**
     * Public and non-final, so a subclass can supply system fonts; this version always throws.
     */
    public Font loadSystemFont(FontSource fontSource) {
        throw new UnsupportedOperationException("Getting font from Typeface is not supported before API31");
    }
}
