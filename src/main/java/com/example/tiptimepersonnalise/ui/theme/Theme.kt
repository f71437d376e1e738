/*
 * Wraps content in the Material 3 theme with its default colors, shapes and typography.
 */
package com.example.tiptimepersonnalise.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

@Composable
fun TipTimepersonnaliseTheme(content: @Composable () -> Unit) {
    MaterialTheme(content = content)
}
