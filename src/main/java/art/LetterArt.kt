/*
 * Produces A..Z as seven-line text pictures for a caller-chosen style string. Each letter function
 * passes a fixed template to draw, which puts style in place of every '*' and then spacing(style)
 * in place of every space. Rows keep their template lengths with no trailing padding, so one
 * letter's lines differ in width; letterL, for example, has six one-mark rows over a seven-mark
 * base.
 */
package art

/**
 * Big letters for the repeated letters screen, drawn like its inline digits: a 7-line template
 * whose '*' marks become the style character and whose spaces become [spacing] for that style.
 */
object LetterArt {

    /**
     * Blank as wide as one style character in the screen's monospace font: one space for ASCII, an
     * em space for wider glyphs.
     */
    fun spacing(style: String): String = if (style.all { it.code < 0x80 }) " " else "\u2003"

    /**
     * Order matters: stars are replaced first, so any spaces inside style itself also become
     * spacing(style). With style "★" (code 0x2605, not ASCII), the row "   *" becomes three em
     * spaces followed by one star.
     */
    private fun draw(template: String, style: String): String =
        template.replace("*", style).replace(" ", spacing(style))

    /**
     * With style "#", the first row is three spaces then "#", and the fifth row is seven "#"
     * marks.
     */
    fun letterA(style: String) = draw("   *\n  * *\n *   *\n*     *\n*******\n*     *\n*     *", style)
    fun letterB(style: String) = draw("******\n*     *\n*     *\n******\n*     *\n*     *\n******", style)
    fun letterC(style: String) = draw(" *****\n*     *\n*\n*\n*\n*     *\n *****", style)
    fun letterD(style: String) = draw("*****\n*    *\n*     *\n*     *\n*     *\n*    *\n*****", style)
    fun letterE(style: String) = draw("*******\n*\n*\n*****\n*\n*\n*******", style)
    fun letterF(style: String) = draw("*******\n*\n*\n*****\n*\n*\n*", style)
    fun letterG(style: String) = draw(" *****\n*     *\n*\n*  ****\n*     *\n*     *\n *****", style)
    fun letterH(style: String) = draw("*     *\n*     *\n*     *\n*******\n*     *\n*     *\n*     *", style)
    fun letterI(style: String) = draw("*******\n   *\n   *\n   *\n   *\n   *\n*******", style)
    fun letterJ(style: String) = draw("*******\n    *\n    *\n    *\n*   *\n*   *\n ***", style)
    fun letterK(style: String) = draw("*    *\n*   *\n*  *\n***\n*  *\n*   *\n*    *", style)
    fun letterL(style: String) = draw("*\n*\n*\n*\n*\n*\n*******", style)
    fun letterM(style: String) = draw("*     *\n**   **\n* * * *\n*  *  *\n*     *\n*     *\n*     *", style)
    fun letterN(style: String) = draw("*     *\n**    *\n* *   *\n*  *  *\n*   * *\n*    **\n*     *", style)
    fun letterO(style: String) = draw(" *****\n*     *\n*     *\n*     *\n*     *\n*     *\n *****", style)
    fun letterP(style: String) = draw("******\n*     *\n*     *\n******\n*\n*\n*", style)
    fun letterQ(style: String) = draw(" *****\n*     *\n*     *\n*     *\n*   * *\n*    *\n **** *", style)
    fun letterR(style: String) = draw("******\n*     *\n*     *\n******\n*   *\n*    *\n*     *", style)
    fun letterS(style: String) = draw(" *****\n*     *\n*\n *****\n      *\n*     *\n *****", style)
    fun letterT(style: String) = draw("*******\n   *\n   *\n   *\n   *\n   *\n   *", style)
    fun letterU(style: String) = draw("*     *\n*     *\n*     *\n*     *\n*     *\n*     *\n *****", style)
    fun letterV(style: String) = draw("*     *\n*     *\n*     *\n*     *\n *   *\n  * *\n   *", style)
    fun letterW(style: String) = draw("*     *\n*     *\n*     *\n*  *  *\n* * * *\n**   **\n*     *", style)
    fun letterX(style: String) = draw("*     *\n *   *\n  * *\n   *\n  * *\n *   *\n*     *", style)
    fun letterY(style: String) = draw("*     *\n *   *\n  * *\n   *\n   *\n   *\n   *", style)
    fun letterZ(style: String) = draw("*******\n     *\n    *\n   *\n  *\n *\n*******", style)
}
