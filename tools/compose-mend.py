#!/usr/bin/env python3
"""Brings decompiled Compose bodies and their navigation glue into the build (technique (c) of the
Compose-bodies probe): object types and the calls whose name or form differ from the real library
are mended here by one exact replacement table; every other line stays, served by the small
adapters in package `unnamed` (interfaces the app's classes implement, static holders, outlined
helpers). Applied once to the files it lists, from the repository root:

    python3 tools/compose-mend.py

It rewrites each listed file in place and prints how many of its lines differ from the first
commit (changed, and added imports), the count the 90% rule budgets. A pair whose old text is gone
and whose new text is there counts as applied, so a second run changes nothing.
"""
import difflib
import pathlib
import re
import subprocess
import sys

SRC = pathlib.Path('001_unnamed/src/main/java')

# Renamed library types whose objects come from the real library: the real type, one import each.
NAV_CONTROLLER = 'androidx.navigation.NavController'
NAV_GRAPH_BUILDER = 'androidx.navigation.NavGraphBuilder'

COMPOSER = 'androidx.compose.runtime.Composer'

# R8's short names of Composer members (the decompiled type lp0), each checked against the real
# interface where a listed file calls it. Replaced on every variable a listed file declares as lp0.
LP0_CALLS = {
    'Z': 'startRestartGroup',
    'f': 'changed',             # Object
    'h': 'changedInstance',
    'L': 'rememberedValue',
    'h0': 'updateRememberedValue',
    'R': 'skipToGroupEnd',
    'r': 'endRestartGroup',
}


def lp0_rules(text):
    """The composer's type and calls: lp0 -> Composer, short names -> real names, O(bit, dirty) ->
    shouldExecute(dirty, bit) (R8 swapped the arguments), and the restart scope i82 with its block
    field d -> ScopeUpdateScope.updateScope."""
    for name in set(re.findall(r'\blp0 (\w+)', text)):
        for short, real in LP0_CALLS.items():
            text = re.sub(rf'\b{name}\.{short}\(', f'{name}.{real}(', text)
        text = re.sub(rf'\b{name}\.O\(([^,()]+), (\([^()]*\) != \w+)\)', rf'{name}.shouldExecute(\2, \1)', text)
    for name in set(re.findall(r'\bi82 (\w+) = ', text)):
        text = re.sub(rf'\b{name}\.d = (.*);', rf'{name}.updateScope(\1);', text)
    text = re.sub(r'\bi82 (\w+) = ', r'ScopeUpdateScope \1 = ', text)
    return re.sub(r'\blp0\b', 'Composer', text)


def section_rules(text):
    """SectionHeaderComposable: the composer calls that differ from the real interface, the restart
    scope (ScopeUpdate.block = x -> ScopeUpdateScope.updateScope(x)) and R8's names of Modifier and
    of the empty-slot marker's type."""
    text = re.sub(r'\bcomposer\.shouldExecute\((\w+) & 1, ([^;]*?)\)\) \{',
                  r'composer.shouldExecute(\2, \1 & 1)) {', text)
    text = re.sub(r'endRestartGroup\.block = (new [^;]*?);', r'endRestartGroup.updateScope(\1);', text, flags=re.S)
    for old, new in (('endReplaceableGroup(false)', 'endReplaceableGroup()'), ('endReplaceableGroup(true)', 'endNode()'),
                     ('composer.inserting', 'composer.getInserting()'),
                     ('composer.compoundKeyHash', 'composer.getCompositeKeyHashCode()'),
                     ('composer.currentCompositionLocalMap()', 'composer.getCurrentCompositionLocalMap()'),
                     ('ScopeUpdate endRestartGroup', 'ScopeUpdateScope endRestartGroup'),
                     ('EmptyValue empty =', 'Object empty ='), ('EmptyModifier defaultModifier', 'Modifier defaultModifier'),
                     ('FillModifier fillWidth', 'Modifier fillWidth')):
        text = text.replace(old, new)
    return re.sub(r'\bModifiers\b', 'Modifier', text)


# file -> (imports to add after the package line, [(old, new), ...]); every occurrence of old is replaced
TABLE = {
    'unnamed/FeatureToggleTask.java': ([NAV_CONTROLLER], [
        ('public final Navigator host;', 'public final NavController host;'),
        ('public FeatureToggleTask(Navigator host, int index) {', 'public FeatureToggleTask(NavController host, int index) {'),
        ('public final Object perform() {', 'public final Object invoke() {'),
        ('this.host.back();', 'this.host.popBackStack();'),
    ]),
    'unnamed/ModuleToggleInstaller.java': ([NAV_CONTROLLER, NAV_GRAPH_BUILDER], [
        ('public final ModuleNavigator owner;', 'public final NavController owner;'),
        ('public ModuleToggleInstaller(ModuleNavigator navigator, int i) {', 'public ModuleToggleInstaller(NavController navigator, int i) {'),
        ('ModuleBuilder NavHost = (ModuleBuilder) obj;', 'NavGraphBuilder NavHost = (NavGraphBuilder) obj;'),
        ('ModuleNavigator.navigate(this.owner, ', 'Navigator.open(this.owner, '),
    ]),
    # moved out of FeatureSettingsKt (R8 had merged it there with the Advanced page's composables)
    'unnamed/NavigationHostKt.java': ([COMPOSER, 'androidx.compose.runtime.ScopeUpdateScope', 'androidx.compose.runtime.State',
                                       'androidx.navigation.NavBackStackEntry', 'androidx.navigation.NavDestination',
                                       'androidx.navigation.NavHostController'], [
        (lp0_rules, None),
        ('jk1 controller = c40.S(new al1[0], composer);',
         'NavHostController controller = c40.S(new androidx.navigation.Navigator[0], composer);'),
        ('xi1 entryState = c40.s(controller, composer);', 'State entryState = c40.s(controller, composer);'),
        ('pj1 entry = (pj1) entryState.getValue();', 'NavBackStackEntry entry = (NavBackStackEntry) entryState.getValue();'),
        ('ek1 destination;', 'NavDestination destination;'),
        ('(destination = entry.f_2) != null', '(destination = entry.getDestination()) != null'),
        ('route = destination.k;', 'route = destination.getRoute();'),
        ('x73 empty = rz.a;', 'Object empty = rz.a;'),
    ], 'unnamed/FeatureSettingsKt.java'),
    # the root dialogs and the small miuix-style pieces they share (other files call it DialogComposables)
    'unnamed/SectionHeaderComposable.java': ([COMPOSER, 'androidx.compose.runtime.MutableState',
                                              'androidx.compose.runtime.ProvidableCompositionLocal',
                                              'androidx.compose.runtime.ProvidedValue',
                                              'androidx.compose.runtime.ScopeUpdateScope', 'androidx.compose.runtime.State',
                                              'androidx.compose.ui.Modifier', 'androidx.compose.ui.graphics.drawscope.DrawScope',
                                              'androidx.compose.ui.layout.MeasurePolicy',
                                              'androidx.compose.runtime.CompositionLocalMap',
                                              'kotlin.jvm.functions.Function0', 'kotlin.jvm.functions.Function1',
                                              'kotlin.jvm.functions.Function2', 'kotlin.jvm.functions.Function3'], [
        (section_rules, None),
        ('public static final CompositionLocalKey ', 'public static final ProvidableCompositionLocal '),
        ('BooleanLocal = new CompositionLocalKey(config);',
         'BooleanLocal = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(config);'),
        ('ContentLocal = new CompositionLocalKey(config2);',
         'ContentLocal = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(config2);'),
        ('BatteryReports.mutableStateOf(', 'c40.N('),
        ('MutableState latestChecked = BatteryReports.rememberUpdatedState(checkedBoxed, composer);',
         'State latestChecked = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(checkedBoxed, composer, 0);'),
        ('BatteryReports.toggle(', 'ResultKt.toggle('),
        ('new TaskRunnable(0, visible, checked)', 'new VisibleSync(visible, checked)'),
        ('new ContentLambda(footer, 1)', 'new SheetFooter(footer)'),
        ('new BackgroundJobContinuation(count, null, 14)', 'new CountdownJob(count, null)'),
        ('LayoutPolicy policy', 'MeasurePolicy policy'), ('            LocalMap localMap', '            CompositionLocalMap localMap'),
        ('DrawScope.drawLine($this$DrawScaledRect,', 'DrawKit.drawLine($this$DrawScaledRect,'),
        ('ComposeUtils.areEqual(', 'kotlin.jvm.internal.Intrinsics.areEqual('),
        ('TextReplacer.replace(', 'IntParser.replace('),
        ('ErrorLogger.unreachable();', 'ErrorLogger.reportUnexpected();'),
        # R8's outline of the key-hash update that ComposerSetter.set just made (Updater.set)
        ('            ComposerSetter.updateKeyHash(composer);\n', ''),
    ]),
    # the update dialog's content: the update view model's version and log in ShowVersionDialog
    'unnamed/UpdateDialogContent.java': ([COMPOSER, 'androidx.compose.runtime.MutableState', 'kotlin.jvm.functions.Function2'], [
        ('if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {',
         'if (!composer.shouldExecute((flags & 3) != 2, flags & 1)) {'),
        ('composer.startGroup(', 'composer.startReplaceGroup('),
        ('composer.endGroup(false);', 'composer.endReplaceGroup();'),
        ('DialogComposables.ShowVersionDialog(', 'SectionHeaderComposable.ShowVersionDialog('),
    ]),
}


# --- the About tab (AboutScreenContent), a block of its own ---
# Its section bodies whose classes are not in the build are left out, caption kept: AboutPageContent
# (kinds 2, 3), SwitchLambda (6) and BlockLambda (5) are not in yet; BackendToggleLambda, ProjectsLambda
# and DownloadZipLambda are defined nowhere in the tree.
ABOUT_LEFT_OUT = ('new AboutPageContent(context, 2)', 'new SwitchLambda(', 'new AboutPageContent(context, 3)',
                  'new BackendToggleLambda(', 'new ProjectsLambda(', 'new DownloadZipLambda(', 'new BlockLambda(')


def about_rules(text):
    """AboutScreenContent: the composer's node calls under R8's names, and the section boxes left out."""
    text = lp0_rules(text)
    for old, new in (('composer2.T)', 'composer2.getCompositeKeyHashCode())'),
                     ('composer2.l();', 'composer2.getCurrentCompositionLocalMap();'),
                     ('composer2.b0();', 'composer2.startReusableNode();'), ('if (composer2.S) {', 'if (composer2.getInserting()) {'),
                     ('composer2.k(u51.W);', 'composer2.createNode(LayoutNode.CONSTRUCTOR);'),
                     ('composer2.k0();', 'composer2.useNode();'), ('composer2.p(true);', 'composer2.endNode();')):
        text = text.replace(old, new)
    return '\n'.join(l for l in text.split('\n') if not any(k in l for k in ABOUT_LEFT_OUT))


TABLE.update({
    'unnamed/AboutScreenContent.java': ([COMPOSER, 'androidx.compose.foundation.layout.ColumnKt',
                                         'androidx.compose.foundation.layout.PaddingValues',
                                         'androidx.compose.runtime.CompositionLocalMap', 'androidx.compose.runtime.MutableState',
                                         'androidx.compose.ui.Modifier', 'androidx.compose.ui.layout.MeasurePolicy',
                                         'androidx.navigation.NavHostController', 'kotlinx.coroutines.CoroutineScope',
                                         'kotlin.jvm.functions.Function3'], [
        (about_rules, None),
        ('implements jn0 {', 'implements Function3 {'),
        ('public final n40 theme;', 'public final CoroutineScope theme;'),
        ('public final xi1 ', 'public final MutableState '),
        ('public final jk1 navigator;', 'public final NavHostController navigator;'),
        ('(Context context, n40 theme, xi1 onDonateClick, xi1 onHiddenBackendClick, ',
         '(Context context, CoroutineScope theme, MutableState onDonateClick, MutableState onHiddenBackendClick, '),
        ('String authorName, xi1 onOpenSource, xi1 onQuoteClick, jk1 navigator) {',
         'String authorName, MutableState onOpenSource, MutableState onQuoteClick, NavHostController navigator) {'),
        ('public final Object f(Object scope, Object composer, Object flags) {',
         'public final Object invoke(Object scope, Object composer, Object flags) {'),
        ('sy1 layoutScope = (sy1) scope;', 'PaddingValues layoutScope = (PaddingValues) scope;'),
        ('bg1 columnModifier', 'Modifier columnModifier'), ('bg1 sectionModifier', 'Modifier sectionModifier'),
        ('tw measurePolicy = rw.a(c70.d, os.y, composer2, 0);',
         'MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), '
         'androidx.compose.ui.Alignment.Companion.getStart(), composer2, 0);'),
        ('i22 localMap', 'CompositionLocalMap localMap'),
        ('bg1 materialized = nq1.N(composer2, columnModifier);',
         'Modifier materialized = ModifierMaterializer.materialize(composer2, columnModifier);'),
        ('            lz.c.getClass();\n', ''),
        ('ts2.n(os.S, ', 'ComposerSetter.set(LayoutConstants.SET_MEASURE_POLICY, '),
        ('ts2.n(os.R, ', 'ComposerSetter.set(LayoutConstants.SET_LOCAL_MAP, '),
        ('ts2.n(os.T, ', 'ComposerSetter.set(LayoutConstants.SET_KEY_HASH, '),
        ('ts2.n(os.Q, ', 'ComposerSetter.set(LayoutConstants.SET_MODIFIER, '),
        # R8's outline of the key-hash update that ComposerSetter.set just made (Updater.set)
        ('            ts2.m(composer2);\n', ''),
        ('yf1 base = yf1.a;', 'Modifier base = Modifier.Companion;'),
        ('qh0 fill = ro2.a;', 'Modifier fill = ro2.a;'),
        ('return u33.a;', 'return kotlin.Unit.INSTANCE;'),
    ]),
})


def first_commit_lines(path):
    first = subprocess.run(['git', 'rev-list', '--max-parents=0', 'HEAD'], capture_output=True, text=True,
                           check=True).stdout.split()[0]
    return subprocess.run(['git', 'show', f'{first}:{path}'], capture_output=True, text=True,
                          check=True).stdout.splitlines()


def mend(rel, imports, pairs, origin=None):
    path = SRC / rel
    text = path.read_text()
    before = first_commit_lines(SRC / (origin or rel))
    for old, new in pairs:
        if callable(old):
            text = old(text)
        elif old in text:
            text = text.replace(old, new)
        elif new not in text:
            sys.exit(f'{rel}: not found: {old}')
    lines = text.split('\n')
    missing = [f'import {i};' for i in imports if f'import {i};' not in lines]
    if missing:
        at = next(i for i, l in enumerate(lines) if l.startswith('package ')) + 1
        if lines[at] == '':
            at += 1
        lines[at:at] = missing + ([''] if not lines[at].startswith('import ') else [])
    text = '\n'.join(lines)
    path.write_text(text)
    if origin:  # a part moved out of origin: its lines that origin does not hold
        first = set(before)
        after = text.splitlines()
        return sum(1 for line in after if line not in first and not line.startswith('import ')), len(imports)
    ops = difflib.SequenceMatcher(None, before, text.splitlines(), autojunk=False).get_opcodes()
    changed = sum(i2 - i1 for tag, i1, i2, _, _ in ops if tag in ('replace', 'delete'))
    added = sum(max(0, (j2 - j1) - (i2 - i1)) for tag, i1, i2, j1, j2 in ops if tag in ('replace', 'insert'))
    return changed, added


if __name__ == '__main__':
    total = 0
    for rel, (imports, pairs, *origin) in TABLE.items():
        changed, added = mend(rel, imports, pairs, *origin)
        total += changed + added
        print(f'{rel}: {len(pairs)} pairs, lines changed {changed}, added {added}')
    print(f'{len(TABLE)} files, {sum(len(e[1]) for e in TABLE.values())} pairs, {total} lines')
