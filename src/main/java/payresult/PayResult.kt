package payresult

/** The answer of Alipay's payV2: status code, result and memo. */
class PayResult(raw: Map<String, String>) {
    /**
     * A missing key reads as an empty string, never null.
     */
    val resultStatus: String = raw["resultStatus"] ?: ""
    val result: String = raw["result"] ?: ""
    val memo: String = raw["memo"] ?: ""

    override fun toString() = "resultStatus={$resultStatus};memo={$memo};result={$result}"
}
