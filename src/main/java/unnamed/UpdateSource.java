/*
 * An immutable pair of name and url with value equality: two instances are equal when both strings
 * match, and hashCode combines them as 31 times the name hash plus the url hash.
 */
package unnamed;

public final class UpdateSource {
    public final String name;
    public final String url;

    public UpdateSource(String str, String str2) {
        this.name = str;
        this.url = str2;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UpdateSource) {
                UpdateSource other = (UpdateSource) obj;
                // Both fields must be non-null, since equals and hashCode call methods on them and
                // a null field throws NullPointerException.
                if (this.name.equals(other.name) && this.url.equals(other.url)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.url.hashCode() + (this.name.hashCode() * 31);
    }

    public final String toString() {
        return ResourceUtils.concat5("UpdateSource(name=", this.name, ", url=", this.url, ")");
    }
}
