package unnamed

class ImageUtils(
    private val source: Sentinels,
    private val label: Int,
    private val sample: Int
) {

    /**
     * With sample 0 a load failure is wrapped in CompatErrorHolder, not rethrown; count stays
     * label unless param is true.
     */
    suspend operator fun invoke(param: Boolean): Any {
        var count = label
        return when (sample) {
            0 -> {
                val result = try {
                    Sentinels.load(source, param)
                } catch (e: Throwable) {
                    if (param) {
                        count = source.counter().current()
                    }
                    CompatErrorHolder(e, count)
                }
                LocaleEntry(result, param)
            }
            else -> {
                val q = source.fetch()
                if (param) {
                    count = source.counter().current()
                }
                Int2(q?.hashCode() ?: 0, count, q)
            }
        }
    }
}
