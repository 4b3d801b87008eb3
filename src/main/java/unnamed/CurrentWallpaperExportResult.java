/*
 * Immutable result of a wallpaper-export attempt, holding a success flag and a message, with value
 * equality and hashing over both fields.
 */
package unnamed;

public final class CurrentWallpaperExportResult {
    public final boolean success;
    public final String message;

    public CurrentWallpaperExportResult(String message, boolean success) {
        this.success = success;
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // The flag is compared first, so a mismatch skips the string comparison. A null
            // message here throws from this.message.equals.
            return (obj instanceof CurrentWallpaperExportResult) && this.success == ((CurrentWallpaperExportResult) obj).success && this.message.equals(((CurrentWallpaperExportResult) obj).message);
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Message hash plus 31 times the flag hash, so equal results always hash equally.
        return this.message.hashCode() + (Boolean.hashCode(this.success) * 31);
    }

    @Override
    public final String toString() {
        return "CurrentWallpaperExportResult(success=" + this.success + ", message=" + this.message + ")";
    }
}
