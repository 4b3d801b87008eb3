/*
 * Immutable value pairing a ResultStatus with an optional Exception; success depends on status
 * alone, while equals, hashCode and toString use both fields.
 */
package unnamed;

public final class FeatureOperationResult {
  public final ResultStatus status;
  public final Exception cause;

  /**
   * This form leaves cause null.
   */
  public FeatureOperationResult(ResultStatus status) {
    this.status = status;
    this.cause = null;
  }

  /**
   * Only EXECUTED and VERIFIED count as success; every other status does not.
   */
  public final boolean isSuccess() {
    return this.status == ResultStatus.EXECUTED || this.status == ResultStatus.VERIFIED;
  }

  @Override
  public final boolean equals(Object other) {
    // Identical references go straight to true; otherwise status is compared by reference and
    // cause by Objects.equals, so two null causes match.
    if (this != other) {
      if (!(other instanceof FeatureOperationResult)) {
        return false;
      }

      FeatureOperationResult that = (FeatureOperationResult) other;
      if (this.status != that.status) {
        return false;
      }

      if (!java.util.Objects.equals(this.cause, that.cause)) {
        return false;
      }
    }

    return true;
  }

  @Override
  public final int hashCode() {
    // status must be non-null here. A null cause adds 0.
    int statusHash = this.status.hashCode() * 31;

    Exception cause = this.cause;

    // Example: a null cause yields status.hashCode() * 31, the same for every result with that
    // status, which matches equals treating null causes as equal.
    return statusHash + (cause == null ? 0 : cause.hashCode());
  }

  @Override
  public final String toString() {
    return "FeatureOperationResult(status=" + this.status + ", cause=" + this.cause + ")";
  }

  /**
   * Cause may be null here, giving the same value as the one-argument form.
   */
  public FeatureOperationResult(ResultStatus status, Exception cause) {
    this.status = status;
    this.cause = cause;
  }
}
