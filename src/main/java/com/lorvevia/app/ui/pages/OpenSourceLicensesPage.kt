package com.lorvevia.app.ui.pages

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import unnamed.LicenseEntry
import unnamed.LicenseList
import unnamed.LicenseListContent
import unnamed.scrolledPage
import unnamed.UnaryFunction

/**
 * 引用 (route open_source_licenses): the thanks text and the entries (LicenseListContent) in a
 * scrolling column (under the root content a Scaffold here showed no body); an entry goes to
 * onOpen (ModuleToggleInstaller index 1), back leaves the page.
 */
@Composable
fun OpenSourceLicensesPage(onOpen: UnaryFunction, onBack: () -> Unit) {
    BackHandler(onBack = onBack)
    val body = remember(onOpen) { LicenseListContent(onOpen, 3) }
    Column(scrolledPage(PaddingValues(0.dp))) {
        Text("引用", Modifier.padding(20.dp, 12.dp))
        body.invoke(this, currentComposer, 0)
    }
}

/**
 * One entry's page (route open_source_licenses/{name}): its title, version and licence line and
 * source; the licence files the entry names are not in this tree's assets. Back leaves the page.
 */
@Composable
fun OpenSourceLicensePage(name: String?, onBack: () -> Unit) {
    BackHandler(onBack = onBack)
    val entry = LicenseList.licenses.firstOrNull { (it as LicenseEntry).name == name } as LicenseEntry?
    Column(scrolledPage(PaddingValues(0.dp)).padding(24.dp)) {
        if (entry == null) return@Column Text(name.orEmpty())
        Text(entry.title)
        Text(entry.summary)
        Text("源码：" + entry.source, Modifier.padding(top = 4.dp))
    }
}
