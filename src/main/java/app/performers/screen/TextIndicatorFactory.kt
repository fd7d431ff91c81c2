/*
 * Turns a title into a one-character fast-scroll label: its first letter upper-cased in the
 * default locale, e.g. "echo" gives "E". Empty text also falls through to "#".
 */
package app.performers.screen

import com.reddit.indicatorfastscroll.FastScrollItemIndicator
import java.util.Locale

object TextIndicatorFactory : (String) -> FastScrollItemIndicator.Text {

    override fun invoke(text: String): FastScrollItemIndicator.Text {
        val firstCharacter = text.firstOrNull()
        val indicatorText = if (firstCharacter?.isLetter() == true) {
            firstCharacter.toString().toUpperCase(Locale.getDefault())
        } else {
            // Anything not starting with a letter is grouped under "#"
            "#"
        }
        return FastScrollItemIndicator.Text(indicatorText)
    }
}
