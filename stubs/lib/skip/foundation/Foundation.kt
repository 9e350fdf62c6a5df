// Stand-in for the skip.foundation library, which no registry serves: written from its callers in this app.
package skip.foundation

import android.content.Context

/** The process's Android context, handed over once at start-up. */
class ProcessInfo private constructor() {
    companion object {
        private var androidContext: Context? = null

        fun launch(context: Context) {
            androidContext = context.applicationContext ?: context
        }
    }
}

/** Each word with its first letter upper case and the rest lower case. */
val String.capitalized: String
    get() = Regex("\\S+").replace(this) { word ->
        word.value.lowercase().replaceFirstChar { it.titlecase() }
    }

@JvmName("capitalizedOf")
fun String.getCapitalized(): String = capitalized
