/*
 * Compose UI tests for the dilution screen, run on the JVM under Robolectric against the real
 * activity. Small helpers type into fields found by label and assert visible text. The tests check
 * the empty screen, results updating as input changes, blank and partial input, the preview
 * composable, and result formatting.
 */
package com.example.tiptimepersonnalise

import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.printToString
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * performTextInput appends to whatever the field already holds; it does not replace it.
     */
    private fun type(label: String, text: String) = rule.onNodeWithText(label).performTextInput(text)

    private fun shows(vararg texts: String) = texts.forEach { rule.onNodeWithText(it).assertExists() }

    private fun showsTheEmptyScreen() = shows("Dilution", "Water volume: 0", "Solution volume: 0",
        "Start concentration", "End concentration", "Final volume")

    @Test
    fun startShowsTheScreen() {
        showsTheEmptyScreen()
        // Prints the semantics tree to the test output so the node texts can be inspected.
        println(rule.onRoot().printToString())
    }

    @Test
    fun calculateFollowsEveryChange() {
        type("Start concentration", "10")
        type("End concentration", "2")
        type("Final volume", "100")
        shows("Water volume: 80", "Solution volume: 20")
        // Appending "0" makes the volume 1000, so both results grow tenfold to 800 and 200.
        type("Final volume", "0")
        shows("Water volume: 800", "Solution volume: 200")
    }

    @Test
    fun blankStartCountsAsOneAndPartialTextStays() {
        type("End concentration", "2")
        type("Final volume", "100")
        // With the start field blank, the results match a start of 1.
        shows("Water volume: -100", "Solution volume: 200")
        type("Start concentration", "1.")
        // The partial text "1." stays visible, and it still counts as 1.
        shows("1.", "Water volume: -100")
    }

    @Test
    fun previewShowsTheScreen() {
        // Swaps the activity's content for the preview; setContent runs on the UI thread.
        rule.runOnUiThread { rule.activity.setContent { TipTimeLayoutPreview() } }
        showsTheEmptyScreen()
    }

    @Test
    fun resultsRoundHalfEvenAndGroupByLocale() {
        assertEquals("2", waterCalcul(1.0, 0.0, 2.5))
        assertEquals("4", waterCalcul(1.0, 0.0, 3.5))
        assertEquals("2", soluCalcul(2.0, 1.0, 5.0))
        // The comma grouping expected here depends on the default locale.
        assertEquals("1,234,567", soluCalcul(1.0, 1.0, 1234567.0))
    }
}
