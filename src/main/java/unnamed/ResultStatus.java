package unnamed;

/**
 * How one step of an advanced-feature operation ended (FeatureOperationResult, DiagnosticReport.logStep):
 * EXECUTED and VERIFIED are success; the others are the three failures the report names (命令执行失败,
 * 状态读取失败, 系统状态与目标不一致). Written from its callers.
 */
public enum ResultStatus {
    EXECUTED,
    VERIFIED,
    COMMAND_FAILED,
    READ_FAILED,
    STATE_MISMATCH
}
