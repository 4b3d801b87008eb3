package unnamed;

/** The kinds of status SectionHeaderComposable.ResolveStatusColor colours, in its ordinal order. */
public enum StatusKind {
    SUCCESS,
    WARNING,
    ERROR,
    INFO,
    NEUTRAL
}
