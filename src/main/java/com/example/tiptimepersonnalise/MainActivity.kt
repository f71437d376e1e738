/*
 * Computes a dilution and shows it on one Compose screen. Three text fields hold the start value,
 * end value and total volume as raw strings. Each edit recomposes TipTimeLayout, which parses the
 * strings and passes the numbers to waterCalcul and soluCalcul for the two displayed results.
 * State lives only in TipTimeLayout's remembered strings, and EditNumberField just renders a value
 * and reports edits upward.
 */
package com.example.tiptimepersonnalise

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.tiptimepersonnalise.ui.theme.TipTimepersonnaliseTheme
import java.text.NumberFormat

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            TipTimepersonnaliseTheme {
                TipTimeLayout()
            }
        }
    }
}

@Composable
fun TipTimeLayout() {
    // Inputs are kept as strings so partial or empty text stays editable; the numbers are derived
    // from them on every recomposition.
    var startInput by remember {mutableStateOf("")}
    var endInput by remember {mutableStateOf("")}
    var volumeInput by remember {mutableStateOf("")}
    // Empty or unparseable fields fall back to defaults. Start defaults to 1.0 so the division in
    // both calculations has a nonzero divisor while the field is empty, and with end at 0 the
    // whole volume is reported as water.
    val start = startInput.toDoubleOrNull() ?: 1.0
    val end = endInput.toDoubleOrNull() ?: 0.0
    val volume = volumeInput.toDoubleOrNull() ?: 0.0
    // Both results come from the same three numbers, so before rounding they add up to volume.
    val solution = soluCalcul(start, end, volume)
    val water = waterCalcul(start, end, volume)
    Box(
        modifier = Modifier.offset(
            x=15.dp,
            y=50.dp
        ),
        contentAlignment = Alignment.TopStart
    ){
        Image(painter = painterResource(R.drawable.logo_picto), contentDescription = null,
            modifier=Modifier.size(120.dp))
    }

    Column (modifier = Modifier.padding(40.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Text(text = stringResource(R.string.Dilution),
            modifier = Modifier
                .padding(bottom = 16.dp)
                .align(Alignment.CenterHorizontally),
            color = Color.Red,
            style = TextStyle(
                fontSize = 40.sp,
                fontWeight = FontWeight.Bold)
        )
        // The formatted strings fill the placeholders of the water_volume and sol_volume
        // resources.
        Text(text = stringResource(R.string.water_volume, water),
            style = MaterialTheme.typography.displaySmall)
        Text(text = stringResource(R.string.sol_volume, solution),
            style = MaterialTheme.typography.displaySmall)
        Spacer(Modifier.height(40.dp))
        // Each field is controlled: it shows the state string and writes edits back through its
        // lambda, which triggers recomposition.
        EditNumberField(R.string.start,
            startInput,
            { startInput = it },
            modifier = Modifier
                .padding(bottom = 32.dp)
                .fillMaxWidth()
        )
        EditNumberField(R.string.end,
            endInput,
            { endInput = it },
            modifier = Modifier
                .padding(bottom = 32.dp)
                .fillMaxWidth())
        EditNumberField(R.string.volume,
            volumeInput,
            { volumeInput = it },
            modifier = Modifier
                .padding(bottom = 32.dp)
                .fillMaxWidth())



    }
}
@Composable
fun EditNumberField(
    @StringRes label: Int,
    value: String,
    onValueChanged: (String) -> Unit,
    modifier: Modifier
) {
    // The Number keyboard type only changes the on-screen keyboard; text that still fails to parse
    // is handled by the defaults in TipTimeLayout.
    TextField(
        value = value,
        onValueChange = onValueChanged,
        label = { Text(stringResource(label)) },
        modifier = modifier,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number
        ),
        singleLine = true
    )
}

/*
* Calculates the water part of the volume, formatted as an integer
*
*/
fun waterCalcul(
    start: Double,
    end: Double,
    volume: Double
): String {
    // Water is the share of volume given by the drop from start to end, relative to start. For
    // example, start 10, end 2 and volume 100 give 8 * 100 / 10 = 80.
    val volumeWater = (start - end) * volume / start
    // The integer formatter uses the default locale and rounds half-even, so 80.5 shows as 80 and
    // grouping separators may appear.
    return NumberFormat.getIntegerInstance().format(volumeWater)
}

fun soluCalcul(
    start: Double,
    end: Double,
    volume: Double
): String {
    // Solution is volume minus the water part, which equals end * volume / start. With the numbers
    // above this gives 100 - 80 = 20.
    val volumeSolution = volume - ((start - end) * volume / start)
    return NumberFormat.getIntegerInstance().format(volumeSolution)
}
/**
 * Renders the layout inside the app theme, the same way the activity does.
 */
@Composable
fun TipTimeLayoutPreview() {
        TipTimepersonnaliseTheme {
            TipTimeLayout()
        }
}
