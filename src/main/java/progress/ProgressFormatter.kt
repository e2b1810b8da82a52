package progress

/** An upload progress (0 to 1) as a percentage text. */
object ProgressFormatter {
    fun format(progress: Float): String = "${(progress.coerceIn(0f, 1f) * 100).toInt()}%"
}
