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



# ---- notification_manager page (issue 7) ----
NOTIF_COMPOSER_CALLS = {'X': 'startReplaceGroup', 'j': 'consume', 'k': 'createNode', 'k0': 'useNode',
                        'b0': 'startReusableNode'}


def notif_rules(text):
    """The page bodies' R8 forms beyond lp0_rules: group ends (p(false) -> endReplaceGroup, p(true) ->
    endNode), the node calls, the long key hash T and the inserting flag S, and the object types
    (xi1/ur2 states, n40 scope, bg1 Modifier, sy1 PaddingValues, tw MeasurePolicy, i22 locals, vy keys)."""
    text = lp0_rules(text)
    for short, real in NOTIF_COMPOSER_CALLS.items():
        text = re.sub(rf'\bcomposer\.{short}\(', f'composer.{real}(', text)
    for old, new in (('composer.p(false);', 'composer.endReplaceGroup();'), ('composer.p(true);', 'composer.endNode();'),
                     ('Long.hashCode(composer.T)', 'Long.hashCode(composer.getCompositeKeyHashCode())'),
                     ('composer.l();', 'composer.getCurrentCompositionLocalMap();'),
                     ('if (composer.S) {', 'if (composer.getInserting()) {'),
                     ('nq1.N(composer, ', 'ModifierMaterializer.materialize(composer, '),
                     ('ts2.n(', 'ComposerSetter.set('), ('                    ts2.m(composer);\n', ''),
                     ('xa.b0(', 'CoroutineLauncher.composableLambda('),
                     ('DialogComposables.SectionHeader(', 'SectionHeaderComposable.ShowCaption('),
                     ('DialogComposables.', 'SectionHeaderComposable.')):
        text = text.replace(old, new)
    text = re.sub(r'o40\.h\(composer, ro2\.b\(baseModifier, ([\d.]+F)\)\);',
                  r'PageKit.spacer(PageKit.height(baseModifier, \1), composer, 0);', text)
    for old, new in (('xi1', 'MutableState'), ('ur2', 'State'), ('n40', 'CoroutineScope'), ('bg1', 'Modifier'),
                     ('sy1', 'PaddingValues'), ('tw', 'MeasurePolicy'), ('i22', 'CompositionLocalMap'),
                     ('vy', 'Object')):
        text = re.sub(rf'\b{old} (\w+)', rf'{new} \1', text)
        text = text.replace(f'({old}) ', f'({new}) ')
    return text


def without(*lines):
    """A call the moved-out body leaves out, as its lines stand after notif_rules."""
    return '\n'.join(lines) + '\n'


NOTIF_IMPORTS = [COMPOSER, 'androidx.compose.runtime.MutableState', 'androidx.compose.runtime.State',
                 'androidx.compose.runtime.CompositionLocalMap', 'androidx.compose.ui.Modifier',
                 'androidx.compose.ui.layout.MeasurePolicy', 'androidx.compose.foundation.layout.PaddingValues',
                 'kotlinx.coroutines.CoroutineScope']
TABLE.update({
    # NotificationSettingsScreen variant 1 (R8 merged three settings pages into it): the page's body
    'unnamed/NotificationManagerContent.java': (NOTIF_IMPORTS + [
        'androidx.compose.foundation.layout.Arrangement', 'androidx.compose.foundation.layout.ColumnKt',
        'androidx.compose.ui.Alignment', 'com.lorvevia.app.common.Result',
        'com.lorvevia.app.notification.NotificationPermissionStatus'], [
        (notif_rules, None),
        ('public final class NotificationSettingsScreen implements jn0 {',
         'public final class NotificationManagerContent implements jn0 {'),
        ('    public NotificationSettingsScreen(MutableState primaryState,',
         '    public NotificationManagerContent(MutableState primaryState,'),
        ('e00 nodeFactory = u51.W;', 'kotlin.jvm.functions.Function0 nodeFactory = LayoutNode.CONSTRUCTOR;'),
        ('yf1 baseModifier = yf1.a;', 'Modifier baseModifier = Modifier.Companion;'),
        ('x73 empty = rz.a;', 'Object empty = rz.a;'), ('u33 unit = u33.a;', 'Object unit = kotlin.Unit.INSTANCE;'),
        ('Modifier scrollModifier = c70.O(oq.r(zv.R(ro2.c, padding), padding), c70.K(composer));',
         'Modifier scrollModifier = PageKit.scrolledPage(padding, composer, 0);'),
        ('yj arrangement = c70.d;', 'Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();'),
        ('pp alignment = os.y;', 'Alignment.Horizontal alignment = Alignment.Companion.getStart();'),
        ('rw.a(', 'ColumnKt.columnMeasurePolicy('),
        ('Object measurePolicyKey = os.S;', 'Object measurePolicyKey = LayoutConstants.SET_MEASURE_POLICY;'),
        ('Object localMapKey = os.R;', 'Object localMapKey = LayoutConstants.SET_LOCAL_MAP;'),
        ('Object compositeHashKey = os.T;', 'Object compositeHashKey = LayoutConstants.SET_KEY_HASH;'),
        ('Object modifierKey = os.Q;', 'Object modifierKey = LayoutConstants.SET_MODIFIER;'),
        ('zv.U(ro2.a, 20.0F, 0.0F, 2)', 'PageKit.padding(SizeModifiers.FILL_MAX_WIDTH, 20.0F, 0.0F)'),
        ('MessageBuilder.setCompositeKeyHash(contentHash, composer, compositeHashKey, composer);',
         'ComposerSetter.set(compositeHashKey, composer, contentHash);'),
        ('tz2 descriptionStyle = ((px1) composer.consume(qx1.b)).m;', 'Object descriptionStyle = null;'),
        ('long descriptionColor = ((it1) composer.consume(qx1.a)).y;',
         'long descriptionColor = ((ThemeTypographyHolder) composer.consume(StyleKeys.COLORS)).summaryColor;'),
        ('iu1.d(', 'PageKit.text('),
        ('zv.W(zv.U(baseModifier, 8.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 8.0F, 7),',
         'PageKit.paddingBottom(PageKit.padding(baseModifier, 8.0F, 0.0F), 8.0F),'),
        ('(PermissionStatus)', '(NotificationPermissionStatus)'),
        ('                    PermissionStatus permission =', '                    NotificationPermissionStatus permission ='),
        ('PermissionStatus granted = PermissionStatus.GRANTED;',
         'NotificationPermissionStatus granted = NotificationPermissionStatus.GRANTED;'),
        ('(UiState)', '(Result)'), ('UiState state', 'Result state'), ('UiState currentState', 'Result currentState'),
        ('instanceof LoadingUiState', 'instanceof Result.Loading'), ('instanceof ErrorUiState', 'instanceof Result.Error'),
        ('.getData()', '.getOrNull()'),
        # the permission card (nd1: defined nowhere), loading (nn1) and error (z3) contents
        # are not in the build yet; their sections keep their groups
        (without('                        SectionHeaderComposable.ShowIconBox(null,',
                 '                                CoroutineLauncher.composableLambda(-878429870, new nd1(context, permissionState, 2), composer),',
                 '                                composer,', '                                384,', '                                3);'), ''),
        (without('                            SectionHeaderComposable.ShowIconBox(null,',
                 '                                    CoroutineLauncher.composableLambda(840880195, new nn1(0, busyState), composer),',
                 '                                    composer,', '                                    384,', '                                    3);'), ''),
        (without('                                SectionHeaderComposable.ShowIconBox(null,',
                 '                                        CoroutineLauncher.composableLambda(-1713682950,',
                 '                                                new z3(scope, context, viewModel, uiState, busyState, permissionState, 6),',
                 '                                                composer),',
                 '                                        composer,', '                                        384,', '                                        3);'), ''),
        ('new ma3(7, viewModel)', 'new NotificationEmptyContent(7, viewModel)'),
        # the list's order (rk0 kind 20) is defined nowhere: the list keeps the view model's order
        ('List sortedApps = yv.M0(loadedApps == null ? if0.e : loadedApps, new rk0(20));',
         'List sortedApps = loadedApps == null ? java.util.Collections.emptyList() : loadedApps;'),
        ('new b4(6, viewModel, observedState)', 'new NotificationFilterContent(viewModel, observedState)'),
        ('new wn(sortedApps, viewModel, scope, this.secondaryState, 2)',
         'new NotificationListContent(sortedApps, viewModel, scope, this.secondaryState, 2)'),
    ], 'unnamed/NotificationSettingsScreen.java'),
})

TABLE.update({
    # ComposeScreenContent branch 2 (R8 merged six contents into it): the notifications' list
    'unnamed/NotificationListContent.java': (NOTIF_IMPORTS + [
        'androidx.compose.foundation.layout.Arrangement', 'androidx.compose.foundation.layout.ColumnKt',
        'androidx.compose.foundation.layout.RowKt', 'androidx.compose.runtime.ProvidableCompositionLocal',
        'androidx.compose.ui.Alignment', 'com.lorvevia.app.notification.NotificationItem'], [
        ('public final class ComposeScreenContent implements TripleFunction {',
         'public final class NotificationListContent implements kotlin.jvm.functions.Function3 {'),
        ('    public ComposeScreenContent(Object obj,', '    public NotificationListContent(Object obj,'),
        ('NodeConstructor nodeConstructor = UiNode.nodeConstructor;',
         'kotlin.jvm.functions.Function0 nodeConstructor = LayoutNode.CONSTRUCTOR;'),
        ('UiModifier baseModifier = EmptyModifier.instance;', 'Modifier baseModifier = EmptyModifier.INSTANCE;'),
        ('SlotSentinel empty = ComposerSlots.empty;', 'Object empty = rz.a;'),
        ('UnitObject unit = UnitObject.instance;', 'Object unit = kotlin.Unit.INSTANCE;'),
        ('ColumnContentScope scope4 = (ColumnContentScope) obj;', 'Object scope4 = obj;'),
        ('composer3.shouldExecute(flags3 & 1, (flags3 & 0x11) != 16)', 'composer3.shouldExecute((flags3 & 0x11) != 16, flags3 & 1)'),
        ('CollectionUtils.throwIndexOverflow();', 'kotlin.collections.CollectionsKt.throwIndexOverflow();'),
        ('NotificationEntry entry = (NotificationEntry) next;', 'NotificationItem entry = (NotificationItem) next;'),
        ('ComposeUtils.createModifier(AnimationSpecs.tween(300, 2, Easings.standard))', 'PageKit.animatedSize(300)'),
        ('BoxPolicy ue = BoxLayout.policy(NetworkHolder.topStartAlignment, false);',
         'MeasurePolicy ue = BoxKit.measurePolicy(Alignment.Companion.getTopStart(), false);'),
        ('composer3.compoundKey', 'composer3.getCompositeKeyHashCode()'),
        ('composer3.currentLocalMap()', 'composer3.getCurrentCompositionLocalMap()'),
        ('ModifierSupport.materialize(', 'ModifierMaterializer.materialize('),
        ('                        UiNodeSupport.companion.getClass();\n', ''),
        ('composer3.startNode();', 'composer3.startReusableNode();'), ('composer3.inserting', 'composer3.getInserting()'),
        ('NodeSetter setPolicy = NetworkHolder.setPolicy;', 'Object setPolicy = LayoutConstants.SET_MEASURE_POLICY;'),
        ('NodeSetter setLocals = NetworkHolder.setLocals;', 'Object setLocals = LayoutConstants.SET_LOCAL_MAP;'),
        ('NodeSetter setKeyHash = NetworkHolder.setKeyHash;', 'Object setKeyHash = LayoutConstants.SET_KEY_HASH;'),
        ('NodeSetter setModifier = NetworkHolder.setModifier;', 'Object setModifier = LayoutConstants.SET_MODIFIER;'),
        ('ComposerSetter.apply(', 'ComposerSetter.set('),
        ('                        ComposerSetter.finishKeyHash(composer3);\n', ''),
        ('KeyHashSupport.applyKeyHash(p7, composer3, setKeyHash, composer3);', 'ComposerSetter.set(setKeyHash, composer3, p7);'),
        ('KeyHashSupport.applyKeyHash(p8, composer3, setKeyHash, composer3);', 'ComposerSetter.set(setKeyHash, composer3, p8);'),
        # the item's fields as NotificationItem names them; it has no sub-text
        ('String id = entry.id;', 'String id = entry.getKey();'), ('String subText = entry.subText;', 'String subText = "";'),
        ('String text = entry.text;', 'String text = entry.getContent();'),
        ('String title = entry.title;', 'String title = entry.getNotificationTitle();'),
        ('String d1 = entry.title;', 'String d1 = entry.getNotificationTitle();'),
        ('String c = entry.text;', 'String c = entry.getContent();'),
        (': entry.appName;', ': entry.getAppTitle();'), ('boolean read = entry.read;', 'boolean read = entry.isHidden();'),
        ('composer3.startGroup(', 'composer3.startReplaceGroup('),
        ('composer3.endGroup(true);', 'composer3.endNode();'), ('composer3.endGroup(false);', 'composer3.endReplaceGroup();'),
        ('CollectionUtils.paddingSymmetric(Modifiers.fillMaxWidth, 16.0F, 12.0F)',
         'PageKit.padding(SizeModifiers.FILL_MAX_WIDTH, 16.0F, 12.0F)'),
        ('AlignmentValue alignmentValue2 = NetworkHolder.centerVertically;',
         'Alignment.Vertical alignmentValue2 = Alignment.Companion.getCenterVertically();'),
        ('RowPolicy pc3 = RememberedPairs.rememberPair(Arrangements.start,',
         'MeasurePolicy pc3 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(),'),
        ('SpacerSpec j = new SpacerSpec(1.0F, true);',
         'Modifier j = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(baseModifier, 1.0F, true);'),
        ('LayoutResult layoutResult4 = MeasureUtil.columnPolicy(Arrangements.top, NetworkHolder.startAlignment,',
         'MeasurePolicy layoutResult4 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(),'),
        ('                            TextInputAdapter textInputAdapter3 = StyleKeys.typographyKey;\n', ''),
        ('TextStyleSpec titleStyle = ((Style) composer3.consume(textInputAdapter3)).titleStyle;', 'Object titleStyle = null;'),
        ('TextStyleSpec bodyStyle = ((Style) composer3.consume(textInputAdapter3)).bodyStyle;', 'Object bodyStyle = null;'),
        ('TextInputAdapter textInputAdapter4 = StyleKeys.colorsKey;',
         'ProvidableCompositionLocal textInputAdapter4 = StyleKeys.COLORS;'),
        ('((Dimens) composer3.consume(textInputAdapter4)).titleColor, 0L, ColorPalette.medium,',
         '((ThemeTypographyHolder) composer3.consume(textInputAdapter4)).contentColor, 0L, null,'),
        ('((Dimens) composer3.consume(textInputAdapter4)).subtitleColor',
         '((ThemeTypographyHolder) composer3.consume(textInputAdapter4)).summaryColor'),
        ('TextUtils2.showText(', 'PageKit.text('),
        ('AnimationSpecs.spacer(Modifiers.width(baseModifier, 20.0F), composer3, 6);',
         'PageKit.spacer(PageKit.width(baseModifier, 20.0F), composer3, 6);'),
        ('CloseHelper.alpha(baseModifier, 0.7F)', 'androidx.compose.ui.draw.AlphaKt.alpha(baseModifier, 0.7F)'),
        ('new NotificationAction(entry,', 'new NotificationToggle(entry,'),
        ('ComposeUtils.objectsEqual(', 'kotlin.jvm.internal.Intrinsics.areEqual('),
        ('(SuspendFunction) L7', '(kotlin.jvm.functions.Function1) L7'),
        ('DialogComposables.', 'SectionHeaderComposable.'),
        ('UiModifier ', 'Modifier '), ('TaskScope', 'CoroutineScope'), ('MutableValueHolder', 'MutableState'),
        ('UiComposer', 'Composer'), ('LocalValueMap ', 'CompositionLocalMap '),
    ], 'unnamed/ComposeScreenContent.java'),
    # NotificationAction kind 8 (R8 merged ten actions into it): a list item's switch hides or shows it
    'unnamed/NotificationToggle.java': (['androidx.compose.runtime.MutableState', 'kotlinx.coroutines.CoroutineScope',
                                         'com.lorvevia.app.notification.NotificationItem'], [
        ('public final class NotificationAction implements ActionCallback {',
         'public final class NotificationToggle implements kotlin.jvm.functions.Function1 {'),
        ('  public NotificationAction(\n', '  public NotificationToggle(\n'),
        ('UnitValue unit = UnitValue.INSTANCE;', 'Object unit = kotlin.Unit.INSTANCE;'),
        ('String id = item.id;', 'String id = item.getKey();'),
        ('Tasks.launch(scope, null, new StateResetBlock(pending, null, 1), 3);', 'PageKit.clearLater(scope, pending);'),
        ('TaskScope', 'CoroutineScope'), ('MutableCell', 'MutableState'),
    ], 'unnamed/NotificationAction.java'),
})

TABLE.update({
    # BlockLambda kick 7 (R8 merged eleven lambdas into it): the card shown while the list is empty
    'unnamed/NotificationEmptyContent.java': ([COMPOSER], [
        ('public final class BlockLambda implements TriFunction {',
         'public final class NotificationEmptyContent implements kotlin.jvm.functions.Function3 {'),
        ('  public BlockLambda(int i, Object state) {', '  public NotificationEmptyContent(int i, Object state) {'),
        ('EmptyMarker empty = Remembered.EMPTY;', 'Object empty = rz.a;'),
        ('UnitObject unit = UnitObject.INSTANCE;', 'Object unit = UnitObject.INSTANCE;'),
        ('ColorConstants composer = (ColorConstants) obj2;', 'Composer composer = (Composer) obj2;'),
        ('composer.shouldSkip(flags & 1, (flags & 0x11) != 16)', 'composer.shouldExecute((flags & 0x11) != 16, flags & 1)'),
        ('new ActionDispatcher(29, notificationViewModel)', 'new NotificationReload(29, notificationViewModel)'),
        ('DialogComposables.', 'SectionHeaderComposable.'),
        ('(Action) remembered', '(kotlin.jvm.functions.Function0) remembered'),
    ], 'unnamed/BlockLambda.java'),
    # ActionDispatcher's default kind (R8 merged thirty actions into it): reload the notifications
    'unnamed/NotificationReload.java': ([], [
        ('public final class ActionDispatcher implements Action {', 'public final class NotificationReload implements Action {'),
        ('   public ActionDispatcher(int kind, Object payload) {', '   public NotificationReload(int kind, Object payload) {'),
    ], 'unnamed/ActionDispatcher.java'),
})

# the moved-out parts' comments, which told of the merged classes they came from
NOTIF_DOCS = {
    'unnamed/NotificationManagerContent.java': [
        (' * Composable content of the settings screens; {@code variant} selects which one is drawn.',
         ' * The notification_manager page\'s content, under a scaffold (its padding is f\'s first argument).'),
        ('     * Fixed per constructor to 0, 1 or 2; f switches on it, and any other value would take the\n     * default branch.',
         '     * 1: the page\'s variant in the class R8 merged it into.'),
        ('     * subject, data and observedState hold different types per variant and are cast in f to match\n     * the constructor that set them.',
         '     * subject is the view model, data the UI state, observedState the system-apps preference.'),
    ],
    'unnamed/NotificationListContent.java': [
        (' * A single three-argument content function whose behaviour is chosen by branch. Each branch reads\n'
         ' * the four captured values as its own types. The invoke arguments are the scope (or host or\n'
         ' * modifier), the composer and the change flags.',
         ' * The notifications\' list inside its card: the list, the view model, the scope and the pending\n'
         ' * item\'s id; the invoke arguments are the card\'s scope, the composer and the change flags.'),
        ('     * Cases 0 to 5 are handled explicitly. Any other value falls through to the default case,\n'
         '     * which expects a Context and three holders.', '     * 2: the list\'s branch in the class R8 merged it into.'),
        ('        // Each case casts the captures without checking. A constructor call whose branch does not\n'
         '        // match the stored types fails with ClassCastException here rather than at construction.\n', ''),
        ('     * The branch is taken as given. Values outside 0 to 5 select the default case.', '     * The branch is kept as given.'),
    ],
    'unnamed/NotificationToggle.java': [
        (' * Several behaviours share one class. kind picks the branch in invoke and fixes which field holds\n'
         ' * which object. Each typed constructor fills the fields in its own order, so the casts in each\n'
         ' * case must match it.', ' * A list item\'s switch: off hides the notification, on shows it again.'),
        ('  // Selects which of the captured behaviours invoke runs.', '  // 8: the kind R8 gave it in the class it merged it into.'),
    ],
    'unnamed/NotificationEmptyContent.java': [
        (' * One class serves several lambdas. kick selects the body, and the runtime type of captured and\n'
         ' * the meaning of obj1 to obj3 depend on kick.', ' * The card shown while the notifications\' list is empty; tapping it reloads the list.'),
    ],
    'unnamed/NotificationReload.java': [
        (' * A single Action whose behaviour is chosen by kind. The payload is cast to whatever type that\n'
         ' * kind expects, so a mismatched kind and payload fails with ClassCastException only when invoke\n'
         ' * runs.', ' * Reloads the notifications of the view model it holds.'),
    ],
}
for _rel, _pairs in NOTIF_DOCS.items():
    TABLE[_rel][1].extend(_pairs)


# ---- wireless_debug page (issue 8) ----
# WirelessDebugSteps (ListLambda mode 1), StartServiceContent (ComposeScreenContent's default branch),
# WirelessActivation (ShortcutAction kind 8 and default), AdvancedSettingsContent (SwitchLambda's default
# branch) and CustomPortContent (BlockLambda kick 0) are moved out of the classes R8 merged them into;
# PairingScreenContent and AdbPortHandler are mended in place. Left out of the moved steps: the status card
# (nq1.e, with ShortcutAction kind 9, its disconnect), the explanation with the tutorial link (an annotated
# text: mh, uq2, w23.d, PairingLambda kind 2) and the notes card (BatteryReports.cardContent =
# ShizukuContentLambda default).
WIFI_STATES = {'ServiceState': 'AdbConnectionState', 'ServiceRunning': 'AdbConnectionState.Connected',
               'ServiceConnecting': 'AdbConnectionState.Connecting', 'ServiceFailed': 'AdbConnectionState.Error',
               'ActivationState': 'AdbRestoreState', 'ActivationFailed': 'AdbRestoreState.Warning',
               'PairingStatus': 'AdbPairingState', 'SuccessStatus': 'AdbPairingState.Success',
               'FoundStatus': 'AdbPairingState.Found', 'DisconnectedStatus': 'AdbPairingState.Disconnected',
               'ErrorStatus2': 'AdbPairingState.Error'}


def wifi_rules(text):
    """The R8 forms of the composer and layout calls in the page's bodies, on the composer variable each
    declares (composer3 of ListLambda's lp0 form; composer/composer7 of the named forms), and its states'
    types (the manager's AdbConnectionState, AdbPairingState, AdbRestoreState)."""
    text = lp0_rules(text)
    for name in ('composer3',):
        for short, real in NOTIF_COMPOSER_CALLS.items():
            text = re.sub(rf'\b{name}\.{short}\(', f'{name}.{real}(', text)
        for old, new in ((f'{name}.p(false);', f'{name}.endReplaceGroup();'), (f'{name}.p(true);', f'{name}.endNode();'),
                         (f'{name}.T)', f'{name}.getCompositeKeyHashCode())'),
                         (f'{name}.l();', f'{name}.getCurrentCompositionLocalMap();'),
                         (f'{name}.S', f'{name}.getInserting()'), ('nq1.N(', 'ModifierMaterializer.materialize('),
                         ('ts2.n(', 'ComposerSetter.set('), (f'                    ts2.m({name});\n', ''),
                         ('xa.b0(', 'CoroutineLauncher.composableLambda('),
                         ('yt1.l(', 'SectionHeaderComposable.ShowCaption('), ('yt1.c(', 'SectionHeaderComposable.ShowIconBox(')):
            text = text.replace(old, new)
    for old, new in (('xi1', 'MutableState'), ('ur2', 'State'), ('bg1', 'Modifier'), ('sy1', 'PaddingValues'),
                     ('tw', 'MeasurePolicy'), ('i22', 'CompositionLocalMap'), ('vy', 'Object'), ('yf1', 'Modifier'),
                     ('xd1', 'ManagedActivityResultLauncher'), ('fk0', 'FocusRequester'),
                     ('UiComposer', 'Composer'), ('ValueHolder', 'State'), ('StateValue', 'MutableState'),
                     ('PairingStateHolder', 'State'), ('SettingsStore', 'ManagedActivityResultLauncher'),
                     ('RetryAction', 'FocusRequester'), ('UiModifier', 'Modifier'), ('UIColor', 'Modifier')):
        text = re.sub(rf'\b{old} (\w+)', rf'{new} \1', text)
        text = text.replace(f'({old}) ', f'({new}) ')
    lines = text.split('\n')
    for old, new in WIFI_STATES.items():  # in code, not in comments
        lines = [l if l.lstrip().startswith(('*', '/')) else re.sub(rf'\b{old}\b', new, l) for l in lines]
    text = '\n'.join(lines)
    text = re.sub(r'\bcomposer7?\.shouldExecute\((\w+) & 1, (\([^()]*\) != \d+)\)',
                  lambda m: m.group(0).split('(')[0] + f'({m.group(2)}, {m.group(1)} & 1)', text)
    for old, new in (('composer.changedBoolean(', 'composer.changed('), ('.compoundKeyHash)', '.getCompositeKeyHashCode())'),
                     ('.compoundKey)', '.getCompositeKeyHashCode())'),
                     ('.currentLocalMap()', '.getCurrentCompositionLocalMap()'), ('.inserting)', '.getInserting())'),
                     ('composer.end(true);', 'composer.endNode();'), ('composer.end(false);', 'composer.endReplaceGroup();'),
                     ('composer7.endGroup(true);', 'composer7.endNode();'), ('composer7.endGroup(false);', 'composer7.endReplaceGroup();'),
                     ('composer7.startGroup(', 'composer7.startReplaceGroup('), ('composer7.startNode();', 'composer7.startReusableNode();'),
                     ('DialogComposables.', 'SectionHeaderComposable.'), ('ComposerSetter.apply(', 'ComposerSetter.set('),
                     ('                ComposerSetter.finishUpdate(composer);\n', ''),
                     ('                        ComposerSetter.finishKeyHash(composer7);\n', ''),
                     ('                        UiNodeSupport.companion.getClass();\n', ''),
                     ('NetworkHolder.setPolicy', 'LayoutConstants.SET_MEASURE_POLICY'),
                     ('NetworkHolder.setLocals', 'LayoutConstants.SET_LOCAL_MAP'),
                     ('NetworkHolder.setKeyHash', 'LayoutConstants.SET_KEY_HASH'),
                     ('NetworkHolder.setModifier', 'LayoutConstants.SET_MODIFIER'),
                     ('NetworkHolder.setCompositeKeyHash', 'LayoutConstants.SET_KEY_HASH'),
                     ('NetworkHolder.setLocalMap', 'LayoutConstants.SET_LOCAL_MAP'),
                     ('NetworkHolder.setMeasurePolicy', 'LayoutConstants.SET_MEASURE_POLICY'),
                     ('MeasureUtil.columnPolicy(', 'ColumnKt.columnMeasurePolicy('),
                     ('Arrangements.top', 'Arrangement.INSTANCE.getTop()'),
                     ('NetworkHolder.startAlignment', 'Alignment.Companion.getStart()'),
                     ('TextUtils2.text(', 'PageKit.text('), ('TextUtils2.showText(', 'PageKit.text('),
                     ('UnitObject unit = UnitObject.instance;', 'Object unit = UnitObject.INSTANCE;')):
        text = text.replace(old, new)
    return text


WIFI_IMPORTS = [COMPOSER, 'androidx.compose.runtime.MutableState', 'androidx.compose.runtime.State',
                'androidx.compose.runtime.CompositionLocalMap', 'androidx.compose.ui.Modifier',
                'androidx.compose.ui.layout.MeasurePolicy', 'androidx.compose.foundation.layout.Arrangement',
                'androidx.compose.foundation.layout.ColumnKt', 'androidx.compose.ui.Alignment']
TABLE.update({
    # ListLambda mode 1 (R8 merged four screens' bodies into it): the page's column of steps
    'unnamed/WirelessDebugSteps.java': (WIFI_IMPORTS + [
        'androidx.activity.compose.ManagedActivityResultLauncher', 'androidx.compose.foundation.layout.PaddingValues',
        'androidx.compose.ui.focus.FocusRequester', 'androidx.compose.runtime.SnapshotStateKt'], [
        (wifi_rules, None),
        ('public final class ListLambda implements jn0 {', 'public final class WirelessDebugSteps implements jn0 {'),
        ('    public ListLambda(Context context, MutableState statusState, MutableState runningState, MutableState manualInputState, '
         'MutableState pairingState,', '    public WirelessDebugSteps(Context context, State statusState, State runningState, '
         'MutableState manualInputState, State pairingState,'),
        ('MutableState codeState, MutableState startState) {', 'MutableState codeState, State startState) {'),
        ('ManagedActivityResultLauncher controller, FocusRequester manager,', 'ManagedActivityResultLauncher launcher, FocusRequester focus,'),
        ('        this.fifth = controller;\n        this.sixth = manager;', '        this.fifth = launcher;\n        this.sixth = focus;'),
        ('u33 unit = u33.a;', 'Object unit = kotlin.Unit.INSTANCE;'), ('x73 emptyMarker = rz.a;', 'Object emptyMarker = rz.a;'),
        ('yj arrangement2 = c70.d;', 'Arrangement.Vertical arrangement2 = Arrangement.INSTANCE.getTop();'),
        ('pp alignment2 = os.y;', 'Alignment.Horizontal alignment2 = Alignment.Companion.getStart();'),
        ('rw.a(', 'ColumnKt.columnMeasurePolicy('),
        ('                    lz.c.getClass();\n', ''),
        ('e00 nodeFactory = u51.W;', 'kotlin.jvm.functions.Function0 nodeFactory = LayoutNode.CONSTRUCTOR;'),
        ('Object setMeasurePolicy = os.S;', 'Object setMeasurePolicy = LayoutConstants.SET_MEASURE_POLICY;'),
        ('Object setLocalMap = os.R;', 'Object setLocalMap = LayoutConstants.SET_LOCAL_MAP;'),
        ('Object setHash = os.T;', 'Object setHash = LayoutConstants.SET_KEY_HASH;'),
        ('Object setModifier = os.Q;', 'Object setModifier = LayoutConstants.SET_MODIFIER;'),
        ('oh0.p(hashCode2, composer3, setHash, composer3);', 'ComposerSetter.set(setHash, composer3, hashCode2);'),
        ('Modifier modifier = yf1.a;', 'Modifier modifier = Modifier.Companion;'),
        ('r11.q(context2, ', 'androidx.core.content.ContextCompat.checkSelfPermission(context2, '),
        ('AndroidCompat.getNotificationChannel(', 'AndroidCompat.getPairingChannel('),
        ('new ComposeScreenContent(context2, statusState, runningState, startState, 6)',
         'new StartServiceContent(context2, statusState, runningState, startState, 6)'),
        ('com.lorvevia.app.R();', 'composer3.skipToGroupEnd();'),
        # the advanced settings read the manager's flows (NetworkStateHelper is R8's holder of them)
        ('MutableState p = c40.p(NetworkStateHelper.firstAdvancedOption, composer3, 0);',
         'State p = SnapshotStateKt.collectAsState(WirelessAdbManager.INSTANCE.getPreservePortEnabled(), null, composer3, 0, 1);'),
        ('MutableState p2 = c40.p(NetworkStateHelper.secondAdvancedOption, composer3, 0);',
         'State p2 = SnapshotStateKt.collectAsState(WirelessAdbManager.getCustomPort(), null, composer3, 0, 1);'),
        ('MutableState p3 = c40.p(NetworkStateHelper.thirdAdvancedOption, composer3, 0);',
         'State p3 = SnapshotStateKt.collectAsState(WirelessAdbManager.getAutoRestoreEnabled(), null, composer3, 0, 1);'),
        ('new SwitchLambda((Object) p, (Object) p2, (Object) p3, 9)', 'new AdvancedSettingsContent((Object) p, (Object) p2, (Object) p3, 9)'),
        ('                    // Receives both inputInPage and canNotify, so the pairing card matches the\n'
         '                    // step 2 wording built above.\n',
         '                    // Receives both inputInPage and canNotify: the code is entered here or in the notification.\n'),
    ], 'unnamed/ListLambda.java'),
    # ComposeScreenContent's default branch (R8 merged six contents into it): the start-service card
    'unnamed/StartServiceContent.java': (WIFI_IMPORTS + ['androidx.compose.foundation.layout.ColumnScope'], [
        (wifi_rules, None),
        ('public final class ComposeScreenContent implements TripleFunction {',
         'public final class StartServiceContent implements kotlin.jvm.functions.Function3 {'),
        ('    public ComposeScreenContent(Object obj,', '    public StartServiceContent(Object obj,'),
        ('NodeConstructor nodeConstructor = UiNode.nodeConstructor;',
         'kotlin.jvm.functions.Function0 nodeConstructor = LayoutNode.CONSTRUCTOR;'),
        ('Modifier baseModifier = EmptyModifier.instance;', 'Modifier baseModifier = EmptyModifier.INSTANCE;'),
        ('SlotSentinel empty = ComposerSlots.empty;', 'Object empty = rz.a;'),
        ('ColumnContentScope modifier10 = (ColumnContentScope) obj;', 'ColumnScope modifier10 = (ColumnScope) obj;'),
        ('new ShortcutAction(context2, 8)', 'new WirelessActivation(context2, 8)'),
        # the card's status icon (StatusLambda kind 1) is defined nowhere
        ('AppUiHelpers.composableLambda(-824700035, new StatusLambda(serviceStateHolder, 1), composer7), null,', 'null, null,'),
        ('CollectionUtils.padding(baseModifier, 16.0F)', 'PageKit.padding(baseModifier, 16.0F, 16.0F)'),
        ('LayoutResult layoutResult5', 'MeasurePolicy layoutResult5'), ('LocalValueMap localMap9', 'CompositionLocalMap localMap9'),
        ('ModifierSupport.materialize(', 'ModifierMaterializer.materialize('),
        ('((AdbConnectionState.Error) ta3Var4).message', '((AdbConnectionState.Error) ta3Var4).getMessage()'),
        ('((AdbRestoreState.Warning) wa3Var2).message', '((AdbRestoreState.Warning) wa3Var2).getMessage()'),
        ('((Dimens) composer7.consume(StyleKeys.colorsKey)).noticeColor',
         '((ThemeTypographyHolder) composer7.consume(StyleKeys.COLORS)).errorColor'),
        ('((Style) composer7.consume(StyleKeys.typographyKey)).bodyStyle', 'null'),
        ('TextStyleSpec bodyStyle = null;', 'Object bodyStyle = null;'),
    ], 'unnamed/ComposeScreenContent.java'),
    # ShortcutAction kinds 8 and above (R8 merged nine actions into it): turn the standalone activation on or off
    'unnamed/WirelessActivation.java': (['kotlinx.coroutines.Job'], [
        ('public final class ShortcutAction implements Action {', 'public final class WirelessActivation implements Action {'),
        ('    public ShortcutAction(Context context, int kind) {', '    public WirelessActivation(Context context, int kind) {'),
        ('    public Object run() {', '    public Object invoke() {'),
        ('CancellableTask autoRestoreJob = WirelessAdbManager.autoRestoreJob;', 'Job autoRestoreJob = WirelessAdbManager.getAutoRestoreJob();'),
        ('CancellableTask pairingJob = WirelessAdbManager.pairingJob;', 'Job pairingJob = WirelessAdbManager.getPairingJob();'),
        ('autoRestoreJob.cancel(null);', 'autoRestoreJob.cancel((java.util.concurrent.CancellationException) null);'),
        ('pairingJob.cancel(null);', 'pairingJob.cancel((java.util.concurrent.CancellationException) null);'),
        ('WirelessAdbManager.autoRestoreJob = null;', 'WirelessAdbManager.setAutoRestoreJob(null);'),
        ('WirelessAdbManager.pairingJob = null;', 'WirelessAdbManager.setPairingJob(null);'),
        ('WirelessAdbManager.connectionGeneration.', 'WirelessAdbManager.INSTANCE.getConnectionGeneration().'),
        ('WirelessAdbManager.pairingGeneration.', 'WirelessAdbManager.INSTANCE.getPairingGeneration().'),
        ('WirelessAdbManager.restoreState.update(null, EmptyValue.INSTANCE);',
         'WirelessAdbManager.INSTANCE.getRestoreState().setValue(AdbRestoreState.INITIAL.INSTANCE);'),
        ('WirelessAdbManager.resetConnection(ReadyStatus.INSTANCE);',
         'WirelessAdbManager.resetConnection(AdbConnectionState.Disconnected.INSTANCE);'),
    ], 'unnamed/ShortcutAction.java'),
    # the pairing card: search, the code field and confirm, the reset after an error
    'unnamed/PairingScreenContent.java': (WIFI_IMPORTS + [
        'androidx.activity.compose.ManagedActivityResultLauncher', 'androidx.compose.ui.focus.FocusRequester'], [
        (wifi_rules, None),
        ('public final class PairingScreenContent implements TripleFunction {',
         'public final class PairingScreenContent implements kotlin.jvm.functions.Function3 {'),
        ('CompositionKey ', 'Object '),
        ('AlignmentSpec alignmentSpec = Alignment.Companion.getStart();', 'Alignment.Horizontal alignmentSpec = Alignment.Companion.getStart();'),
        ('VerticalArrangement arrangement = Arrangement.INSTANCE.getTop();', 'Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();'),
        ('Empty empty = ComposerSentinels.empty;', 'Object empty = rz.a;'),
        # the field's leading status icon (PairingStatusLambda kind 2) is defined nowhere
        ('                    ComposableLambdas.composableLambda(942577172, new PairingStatusLambda(pairingStateHolder, 2), composer), null, composer, 1597440,',
         '                    null, null, composer, 1597440,'),
        ('EmptyModifier modifier = EmptyModifier.INSTANCE;', 'Modifier modifier = EmptyModifier.INSTANCE;'),
        ('ColorKey nodeFactory = NodeFactories.nodeFactory;', 'kotlin.jvm.functions.Function0 nodeFactory = LayoutNode.CONSTRUCTOR;'),
        ('Modifiers.padding(modifier, 16.0F);', 'PageKit.padding(modifier, 16.0F, 16.0F);'),
        ('ColumnMeasurePolicy measurePolicy', 'MeasurePolicy measurePolicy'), ('ProviderValue localMap', 'CompositionLocalMap localMap'),
        ('CollectionMapFactoryUtil.colorFromColor(composer, padded)', 'ModifierMaterializer.materialize(composer, padded)'),
        ('TextAppearance bodyStyle = ((Style) composer.consume(StyleKeys.typography)).bodyStyle;', 'Object bodyStyle = null;'),
        ('((Dimens) composer.consume(StyleKeys.colorScheme)).primaryColor',
         '((ThemeTypographyHolder) composer.consume(StyleKeys.COLORS)).accentColor'),
        ('((Dimens) composer.consume(StyleKeys.colorScheme)).errorColor',
         '((ThemeTypographyHolder) composer.consume(StyleKeys.COLORS)).errorColor'),
        ('((Style) composer.consume(StyleKeys.typography)).bodyStyle', 'null'),
        ('Spacers.spacer(composer, SizeModifiers.height(', 'o40.h(composer, ro2.b('),
        ('InputOptions inputOptions = new InputOptions(0, 123);', 'Object inputOptions = null;'),
        ('FillModifier fillWidth = SizeModifiers.fillWidth;', 'Modifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;'),
        ('Modifiers.withRetryAction(fillWidth, retryAction)', 'androidx.compose.ui.focus.FocusRequesterModifierKt.focusRequester(fillWidth, retryAction)'),
        ('                TextFields.textField(code, (SuspendFunction) onCodeChange, fieldModifier, false, true, null, StreamUtils.defaults, null, null, inputOptions, null, null, false, composer, 12779568,\n'
         '                        6, 15192);\n',
         '                WifiKit.numberField(code, (kotlin.jvm.functions.Function1) onCodeChange, fieldModifier, composer, 0);\n'),
        ('Buttons.ButtonPair((Action) confirmAction, fillWidth, complete, false, null, null, "\\u786e\\u8ba4\\u914d\\u5bf9", null, composer, 12582960, 376);',
         'WifiKit.button((Action) confirmAction, fillWidth, complete, "\\u786e\\u8ba4\\u914d\\u5bf9", composer, 0);'),
        ('                ButtonSpacing spacing = MathUtils.defaultSpacing(0L, 0L, composer, 15);\n', ''),
        ('Buttons.ButtonPair((Action) resetAction, fillWidth, false, false, spacing, null,\n'
         '                        "\\u91cd\\u7f6e\\u914d\\u5bf9\\u5bc6\\u94a5\\u5e76\\u91cd\\u65b0\\u641c\\u7d22", null, composer, 12582960, 364);',
         'WifiKit.button((Action) resetAction, fillWidth, true,\n'
         '                        "\\u91cd\\u7f6e\\u914d\\u5bf9\\u5bc6\\u94a5\\u5e76\\u91cd\\u65b0\\u641c\\u7d22", composer, 0);'),
        ('((AdbPairingState.Error) errorStatus).message', '((AdbPairingState.Error) errorStatus).getMessage()'),
    ]),
    # SwitchLambda's default branch (R8 merged ten blocks into it): the advanced settings' card
    'unnamed/AdvancedSettingsContent.java': ([COMPOSER, 'androidx.compose.runtime.State',
                                               'androidx.compose.foundation.layout.ColumnScope'], [
        (wifi_rules, None),
        ('public final class SwitchLambda implements jn0 {', 'public final class AdvancedSettingsContent implements jn0 {'),
        ('    public SwitchLambda(Object firstValue,', '    public AdvancedSettingsContent(Object firstValue,'),
        ('x73 empty = rz.a;', 'Object empty = rz.a;'), ('u33 unit = u33.a;', 'Object unit = kotlin.Unit.INSTANCE;'),
        ('uw columnScope = (uw) receiver;', 'ColumnScope columnScope = (ColumnScope) receiver;'),
        ('new ItemSizeSpec(', 'new AdbOptionToggle('),
        ('SectionHeaderComposable.switchItem(', 'SectionHeaderComposable.ShowOptionItem('),
        ('SectionHeaderComposable.divider(', 'SectionHeaderComposable.ShowDivider('),
        ('zv.c(columnScope, (Boolean) noWifiActivation.getValue(), null, null, null, null,',
         'WifiKit.expand(columnScope, (Boolean) noWifiActivation.getValue(),'),
        ('OptionChips.composableLambda(-546967572, new BlockLambda(0, detailState), composer),',
         'CoroutineLauncher.composableLambda(-546967572, new CustomPortContent(0, detailState), composer),'),
        ('composer, changed & 0xe | 0x180000);', 'composer, 0);'),
        ('com.lorvevia.app.R();', 'composer.skipToGroupEnd();'),
    ], 'unnamed/SwitchLambda.java'),
    # BlockLambda kick 0 (R8 merged eleven lambdas into it): the custom TCP port's field under the switch
    'unnamed/CustomPortContent.java': (WIFI_IMPORTS, [
        ('public final class BlockLambda implements TriFunction {',
         'public final class CustomPortContent implements kotlin.jvm.functions.Function3 {'),
        ('  public BlockLambda(int i, Object state) {', '  public CustomPortContent(int i, Object state) {'),
        ('ColorKey nodeFactory = LayoutNodes.CONSTRUCTOR;', 'kotlin.jvm.functions.Function0 nodeFactory = LayoutNode.CONSTRUCTOR;'),
        ('EmptyModifier emptyModifier = EmptyModifier.INSTANCE;', 'Modifier emptyModifier = EmptyModifier.INSTANCE;'),
        ('EmptyMarker empty = Remembered.EMPTY;', 'Object empty = rz.a;'),
        ('UnitObject unit = UnitObject.INSTANCE;', 'Object unit = UnitObject.INSTANCE;'),
        ('IntState intState = (IntState) captured;', 'State intState = (State) captured;'),
        ('ColorConstants composer = (ColorConstants) obj2;', 'Composer composer = (Composer) obj2;'),
        ('composer.shouldSkip(flags & 1, (flags & 0x11) != 16)', 'composer.shouldExecute((flags & 0x11) != 16, flags & 1)'),
        ('ArrangementSpec arrangement = BrushFactory.DEFAULT;', 'Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();'),
        ('AlignmentSpec alignment = NetworkHolder.DEFAULT_ALIGNMENT;', 'Alignment.Horizontal alignment = Alignment.Companion.getStart();'),
        ('ColumnPolicy ', 'MeasurePolicy '), ('MeasureUtil.measure(', 'ColumnKt.columnMeasurePolicy('),
        ('composer.compositionId', 'composer.getCompositeKeyHashCode()'),
        ('LocalsMap ', 'CompositionLocalMap '), ('composer.getCompositionLocals()', 'composer.getCurrentCompositionLocalMap()'),
        ('Modifier2 ', 'Modifier '), ('ModifierOps.materialize(', 'ModifierMaterializer.materialize('),
        ('composer.beginGroup();', 'composer.startReusableNode();'), ('composer.inserting', 'composer.getInserting()'),
        ('SwitchFunction setPolicy = NetworkHolder.SET_MEASURE_POLICY;', 'Object setPolicy = LayoutConstants.SET_MEASURE_POLICY;'),
        ('SwitchFunction setLocals = NetworkHolder.SET_LOCALS;', 'Object setLocals = LayoutConstants.SET_LOCAL_MAP;'),
        ('SwitchFunction setHash = NetworkHolder.SET_HASH;', 'Object setHash = LayoutConstants.SET_KEY_HASH;'),
        ('SwitchFunction setModifier = NetworkHolder.SET_MODIFIER;', 'Object setModifier = LayoutConstants.SET_MODIFIER;'),
        ('                    ComposerSetter.reconcile(composer);\n', ''),
        ('DialogComposables.', 'SectionHeaderComposable.'),
        ('CollectionUtils.padAll(emptyModifier, 16.0F)', 'PageKit.padding(emptyModifier, 16.0F, 16.0F)'),
        ('CompositeHashes.store(innerHash, composer, setHash, composer);', 'ComposerSetter.set(setHash, composer, innerHash);'),
        ('composer.changedInt(', 'composer.changed('), ('StateFactory.mutableStateOf(', 'c40.N('),
        ('ObservableState text = (ObservableState) textState;', 'MutableState text = (MutableState) textState;'),
        ('                    KeyboardConfig keyboard = new KeyboardConfig(0, 123);\n', ''),
        ('FillModifier fill = SizeModifiers.DEFAULT_FILL;', 'Modifier fill = SizeModifiers.FILL_MAX_WIDTH;'),
        ('                    AnimationSpecs.TextField(value, (ValueCallback) onChange, fill, false, true, null, TextStyles.DEFAULT,\n'
         '                            null, null, keyboard, null, null, false, composer, 12779904, 6, 15192);\n',
         '                    WifiKit.numberField(value, (kotlin.jvm.functions.Function1) onChange, fill, composer, 0);\n'),
        ('composer.endGroup(true);', 'composer.endNode();'),
    ], 'unnamed/BlockLambda.java'),
    # the port field (mode 0) and the code field (other modes)
    'unnamed/AdbPortHandler.java': (['androidx.compose.runtime.MutableState'], [
        ('public final class AdbPortHandler implements SuspendFunction {', 'public final class AdbPortHandler implements UnaryFunction {'),
        ('ConnectionStateFlow connectionStateFlow = WirelessAdbManager.customPortState;',
         'kotlinx.coroutines.flow.MutableStateFlow connectionStateFlow = WirelessAdbManager.getCustomPort();'),
        ('connectionStateFlow.updateState(null, boxedPort);', 'connectionStateFlow.setValue(boxedPort);'),
        ('IntParser.parseIntOrNull(input)', 'kotlin.text.StringsKt.toIntOrNull(input)'),
        ('TextUtils3.take(digits, 6)', 'kotlin.text.StringsKt.take(digits, 6)'),
        ('ComposeUtils.throwUninitializedProperty("appContext");',
         'kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("appContext");'),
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
