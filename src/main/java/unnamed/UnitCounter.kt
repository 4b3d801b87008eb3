package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue

/** A countdown the first-run notice shares between its job and its buttons: seconds left. */
class UnitCounter(initial: Int) {
    var value by mutableIntStateOf(initial)
}
