/*
 * Builds a full HTML page around a widget body and adds the stylesheet and script tags that the
 * matched provider needs. Each entry pairs a type and a provider with its extra head markup. The
 * from function picks the entry, fills a fixed template, and then passes the result through
 * fixHtmlForOpta along with that entry.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.widgets

enum class HtmlFactory(
    val type: String,
    val provider: String,
    val stylesheet: String = "",
    val script: String = ""
) {
    IDALGO(
        type = "widget",
        provider = "idalgo",
        script = "\n      <script src=\"https://widgets-host.example/Sport/r/jil\"></script>\n      "
    ),
    OPTA(
        type = "widget",
        provider = "opta",
        stylesheet = "\n      <link rel=\"stylesheet\" href=\"https://secure.widget.cloud.opta.net/v3/css/v3-mobile.all.opta-widgets.css\">\n      <link rel='stylesheet' href=\"https://www.newsportal.example/assets/components/taxonomies/sport-widgets/opta/opta-c33b75b0.css\">\n      ",
        script = "\n      <script>\n      var opta_settings = {\n        subscription_id: 'YOUR_OPTA_SUBSCRIPTION_ID',\n        language: 'fr_FR',\n        timezone: 'Europe/Paris'\n      };\n      </script>\n      <script type=\"text/javascript\" src=\"https://secure.widget.cloud.opta.net/v3/v3.opta-widgets.js\"></script>\n      ",
    ),
    GRACENOTE(
        type = "widget",
        provider = "gracenote",
        script = "\n      <script>(function(g,r,a,c,e){r.gnsWidgetObject=e;r[e]=r[e]||function(n,o,t){t=Object.prototype.toString.call(t)==='[object Array]'?t:[t];(r[e].q=r[e].q||[]).push([n,o,t])};r[e].c=r[e].c||{l:a};r.c=r.c||function(fs){r[e].c.featureSwitch=fs};var x=g.getElementsByTagName(\"script\")[0],y=g.createElement(\"script\"),z=g.createElement(\"script\");y.async=0;y.src=c;z.async=1;z.src=a;x.parentNode.insertBefore(y,x);x.parentNode.insertBefore(z,x)})(document,window,\"https://widgets.sports.gracenote.com/gns.sdk.loader.js\",\"https://widgets.sports.gracenote.com/featureSwitches.jsonp\", \"gnsWidget\");gnsWidget('widgets','create');\n      </script>\n      "
    ),
    /**
     * Fallback for any type and provider pair that has no entry of its own; it adds nothing to the
     * head beyond the viewport tag.
     */
    IFRAME(
        type = "iframe",
        provider = ""
    );

    companion object {
        /**
         * Viewport meta tag placed first in every head, so the page scales to the device width.
         */
        private const val VIEWPORT =
            "\n    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">\n    "

        fun from(type: String, provider: String, bodyWidget: String): String {
            // Both type and provider must match exactly. For example, "widget" with "opta" gets
            // OPTA, while "widget" with an unlisted provider falls back to IFRAME, and so does any
            // "iframe" type.
            val factory = (values().firstOrNull { it.type == type && it.provider == provider }
                ?: IFRAME)
            // bodyWidget is inserted as is, and the triple-quoted string keeps its line breaks and
            // indentation in the output.
            return (
                """
                <!DOCTYPE html>
                <html>
                <head>$VIEWPORT${factory.stylesheet}${factory.script}</head>
                <body>$bodyWidget</body>
                </html>
                """).fixHtmlForOpta(
                factory
            )
        }
    }
}
