package model

/** One row of the status-bar icons dialog: its label, its drawable, and its name in secure icon_blacklist. */
data class StatusBarIcon(val name: String, val iconRes: Int, val key: String)
