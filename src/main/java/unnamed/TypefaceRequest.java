/*
 * Value key that describes a typeface lookup through its family, weight, style, synthesis and
 * resource loader cache key. equals compares all five parts, and the hash is built from the same
 * parts, so equal requests hash alike. toString turns the style and synthesis codes into readable
 * names.
 */
package unnamed;

public final class TypefaceRequest {
    public final TypefaceFamily fontFamily;
    public final ColorPalette fontWeight;
    public final int fontStyle;
    public final int fontSynthesis;
    public final Object resourceLoaderCacheKey;

    public TypefaceRequest(TypefaceFamily fontFamily, ColorPalette fontWeight, int fontStyle, int fontSynthesis, Object resourceLoaderCacheKey) {
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.resourceLoaderCacheKey = resourceLoaderCacheKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TypefaceRequest)) {
            return false;
        }
        TypefaceRequest typefaceRequest = (TypefaceRequest) obj;
        return ComposeUtils.objectsEqual(this.fontFamily, typefaceRequest.fontFamily) && ComposeUtils.objectsEqual(this.fontWeight, typefaceRequest.fontWeight) && this.fontStyle == typefaceRequest.fontStyle && this.fontSynthesis == typefaceRequest.fontSynthesis && ComposeUtils.objectsEqual(this.resourceLoaderCacheKey, typefaceRequest.resourceLoaderCacheKey);
    }

    @Override
    public final int hashCode() {
        // The seed is (hash(fontFamily) * 31 + fontWeight.weight) * 31, with a null family counted
        // as 0. fontStyle and then fontSynthesis are mixed in with factor 31, and the cache key's
        // hash, or 0, is added at the end. fontWeight must be non-null here.
        int hash = DatabaseUpgrade.mixHash(this.fontSynthesis, DatabaseUpgrade.mixHash(this.fontStyle, (((this.fontFamily == null ? 0 : this.fontFamily.hashCode()) * 31) + this.fontWeight.weight) * 31, 31), 31);
        Object obj = this.resourceLoaderCacheKey;
        return hash + (obj != null ? obj.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String styleName;
        String synthesisName;
        int style = this.fontStyle;
        // Style 0 prints Normal, 1 prints Italic, and any other value prints Invalid.
        if (style == 0) {
            styleName = "Normal";
        } else {
            styleName = style == 1 ? "Italic" : "Invalid";
        }
        int synthesis = this.fontSynthesis;
        // Synthesis 0 prints None, 1 prints Weight, 2 prints Style, and 65535 prints All. For
        // example, style 1 with synthesis 65535 shows Italic and All.
        if (synthesis != 0) {
            if (synthesis == 1) {
                synthesisName = "Weight";
            } else if (synthesis == 2) {
                synthesisName = "Style";
            } else if (synthesis == 65535) {
                synthesisName = "All";
            } else {
                synthesisName = "Invalid";
            }
        } else {
            synthesisName = "None";
        }
        StringBuilder builder = new StringBuilder("TypefaceRequest(fontFamily=");
        builder.append(this.fontFamily);
        builder.append(", fontWeight=");
        builder.append(this.fontWeight);
        builder.append(", fontStyle=");
        DatabaseUpgrade.appendAll(builder, styleName, ", fontSynthesis=", synthesisName, ", resourceLoaderCacheKey=");
        return builder.append(this.resourceLoaderCacheKey).append(")").toString();
    }
}
