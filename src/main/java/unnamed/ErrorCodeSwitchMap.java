package unnamed;

/**
 * The switch map javac made for DiagnosticReport.buildReport's switch over the failed step's status:
 * 1 command failed, 2 read failed, 3 state mismatch, 0 for the rest.
 */
final class ErrorCodeSwitchMap {
    static final int[] $SwitchMap$unnamed$ErrorCode = new int[ResultStatus.values().length];

    static {
        $SwitchMap$unnamed$ErrorCode[ResultStatus.COMMAND_FAILED.ordinal()] = 1;
        $SwitchMap$unnamed$ErrorCode[ResultStatus.READ_FAILED.ordinal()] = 2;
        $SwitchMap$unnamed$ErrorCode[ResultStatus.STATE_MISMATCH.ordinal()] = 3;
    }

    private ErrorCodeSwitchMap() {
    }
}
