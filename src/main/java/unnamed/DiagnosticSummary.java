package unnamed;

/**
 * One published diagnostic report (DiagnosticReport.buildReport, ErrorReporter.publish): the feature, the
 * error line, the result line and the whole copyable text. Written from its callers.
 */
public final class DiagnosticSummary {
    public final String feature;
    public final String error;
    public final String result;
    public final String details;

    public DiagnosticSummary(String feature, String error, String result, String details) {
        this.feature = feature;
        this.error = error;
        this.result = result;
        this.details = details;
    }
}
