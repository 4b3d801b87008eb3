/*
 * Holds four mutable drawing objects (image, canvas, draw scope and path), all starting as null.
 * Equality, hashing and the text form are built from these four fields, compared in the same
 * order.
 */
package unnamed;

public final class BorderCache {
    
    public cc imageBitmap = null;
    public n9 canvas = null;
    public zt canvasDrawScope = null;
    public rc borderPath = null;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BorderCache)) {
            return false;
        }

        BorderCache that = (BorderCache) obj;

        // Compares images, canvases, and paths, even if they are null.
        if (!r11.m(this.imageBitmap, that.imageBitmap)) return false;
        if (!r11.m(this.canvas, that.canvas)) return false;
        if (!r11.m(this.canvasDrawScope, that.canvasDrawScope)) return false;

        return r11.m(this.borderPath, that.borderPath);
    }

    @Override
    public int hashCode() {
        // Null fields count as 0 and each later field is added after multiplying by 31, so an
        // all-null cache hashes to 0. Because the fields are public and mutable, the hash changes
        // whenever one of them is reassigned.
        int result = (imageBitmap == null) ? 0 : imageBitmap.hashCode();
        result = 31 * result + ((canvas == null) ? 0 : canvas.hashCode());
        result = 31 * result + ((canvasDrawScope == null) ? 0 : canvasDrawScope.hashCode());
        return 31 * result + ((borderPath == null) ? 0 : borderPath.hashCode());
    }

    @Override
    public String toString() {
        return "BorderCache(imageBitmap=" + imageBitmap + ", canvas=" + canvas + ", canvasDrawScope=" + canvasDrawScope + ", borderPath=" + borderPath + ")";
    }
}
