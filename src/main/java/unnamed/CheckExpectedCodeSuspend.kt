package unnamed

/** 读取当前状态，判断其代码是否等于期望值 */
fun matchesExpectedCode(code: Int): suspend () -> Boolean = {
    ChargingStateSetter.readStatus().code == code
}
