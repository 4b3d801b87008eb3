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
        # the permission card (nd1: defined nowhere, written), loading (nn1) and error (z3) contents
        ('new nd1(context, permissionState, 2)', 'new NotificationPermissionContent(context, permissionState)'),
        ('new nn1(0, busyState)', 'new NotificationLoadingContent(0, busyState)'),
        ('new z3(scope, context, viewModel, uiState, busyState, permissionState, 6)',
         'new NotificationErrorContent(scope, context, viewModel, uiState, busyState, permissionState, 6)'),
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



# ---- function_guardian page (issue 11) ----
# ProtectionScreenContent is the page's body; the pieces it draws were moved out of the R8-merged
# GuardSettingsContent (kinds 3, 4, 5), SettingsScreenLambda (kind 4) and ListLambda (mode 3).
GUARD_TYPES = (('n40', 'CoroutineScope'), ('xi1', 'MutableState'), ('tm0', 'Action'), ('FieldRenderer', 'MutableLongState'),
               ('PersistentMapHolder', 'MutableIntState'), ('ContentScope', 'Object'), ('uw', 'Object'), ('x73', 'Object'),
               ('u33', 'Object'))
GUARD_IMPORTS = [COMPOSER, 'androidx.compose.runtime.MutableState', 'androidx.compose.runtime.MutableIntState',
                 'androidx.compose.runtime.MutableLongState', 'kotlinx.coroutines.CoroutineScope']


def guard_rules(text):
    """The guardian page's pieces: the composer's R8 names (as notif_rules) on any composer variable,
    the object types, and the miuix and dialog helpers under the names the page's other files use."""
    text = lp0_rules(text)
    for name in set(re.findall(r'\bComposer (\$?\w+) = ', text)):
        n = re.escape(name)
        for short, real in (LP0_CALLS | NOTIF_COMPOSER_CALLS).items():
            text = re.sub(rf'(?<![\w$]){n}\.{short}\(', f'{name}.{real}(', text)
        text = re.sub(rf'(?<![\w$]){n}\.O\(([^,()]+), (\([^()]*\) != \w+)\)', rf'{name}.shouldExecute(\2, \1)', text)
        for old, new in (('p(false)', 'endReplaceGroup()'), ('p(true)', 'endNode()'), ('e(', 'changed('),
                         ('S)', 'getInserting())'), ('T)', 'getCompositeKeyHashCode())'), ('l()', 'getCurrentCompositionLocalMap()')):
            text = text.replace(f'{name}.{old}', f'{name}.{new}')
    for old, new in GUARD_TYPES:
        text = re.sub(rf'\b{old} (\w+)', rf'{new} \1', text)
        text = text.replace(f'({old}) ', f'({new}) ')
    for old, new in (('DialogComposables.j(', 'SectionHeaderComposable.ShowLabeledField('),
                     ('yt1.j(', 'SectionHeaderComposable.ShowLabeledField('),
                     ('DialogComposables.t(', 'SectionHeaderComposable.ResolveStatusColor('),
                     ('DialogComposables.ShowTitledSheet(', 'SectionHeaderComposable.ShowTitledSheet('),
                     ('AppUiHelpers.b0(', 'CoroutineLauncher.composableLambda('), ('xa.b0(', 'CoroutineLauncher.composableLambda('),
                     ('AppUiHelpers.rememberCachedComposable(', 'CoroutineLauncher.composableLambda('),
                     ('AppUiHelpers.m(', 'CoroutineLauncher.divider('), ('xa.m(', 'CoroutineLauncher.divider('),
                     ('AppUiHelpers.p(', 'CoroutineLauncher.listItem('),
                     ('UnitObject unitObject = UnitObject.a;', 'Object unitObject = kotlin.Unit.INSTANCE;'),
                     ('EmptyMarker emptyMarker = Empty.a;', 'Object emptyMarker = rz.a;'),
                     ('Object unit = u33.a;', 'Object unit = kotlin.Unit.INSTANCE;'),
                     ('        ColorKey colorKey = u51.W;\n', ''), ('        ColorConstants colorConstants = ColorConstants.a;\n', '')):
        text = text.replace(old, new)
    return text


def guard_part(cls, origin_cls, ctor_old=None):
    """The class line and constructor of a part moved out of origin_cls."""
    return [(f'public final class {origin_cls} implements ', f'public final class {cls} implements '),
            (f'    public {origin_cls}(', f'    public {cls}(')]


TABLE.update({
    # GuardSettingsContent kind 3 (R8 merged seven setting cards into it): the running-state card
    'unnamed/GuardStatusContent.java': (GUARD_IMPORTS, [
        (guard_rules, None), *guard_part('GuardStatusContent', 'GuardSettingsContent'),
        ('implements TripleFunction {', 'implements kotlin.jvm.functions.Function3 {'),
        ('    @Override // unnamed.TripleFunction\n    public final Object invoke3(', '    @Override\n    public final Object invoke('),
        ('lastCheck.g()', 'lastCheck.getLongValue()'), ('checkCount.g()', 'checkCount.getIntValue()'),
        ('restoreCount.g()', 'restoreCount.getIntValue()'),
        ('StatusText status;', 'kotlin.Pair status;'), ('StatusColor statusColor = new StatusColor(color);', 'Long statusColor = color;'),
        ('status = new StatusText(', 'status = new kotlin.Pair('), ('(String) status.e;', '(String) status.getFirst();'),
        ('((StatusColor) status.f).a;', '(Long) status.getSecond();'),
        ('new GuardSwitchTask(scope, context, runningState)', 'new GuardCheckNowAction(scope, context, runningState)'),
        # the row's leading icon (ComposeSlotLambda kind 9) is not in the build
        ('CoroutineLauncher.composableLambda(1757738468, new ComposeSlotLambda(9, runningState), composer)', 'null'),
    ], 'unnamed/GuardSettingsContent.java'),
    # GuardSettingsContent kind 4: the master switch and the frequency row
    'unnamed/GuardSwitchContent.java': (GUARD_IMPORTS, [
        (guard_rules, None), *guard_part('GuardSwitchContent', 'GuardSettingsContent'),
        ('implements TripleFunction {', 'implements kotlin.jvm.functions.Function3 {'),
        ('    @Override // unnamed.TripleFunction\n    public final Object invoke3(', '    @Override\n    public final Object invoke('),
        ('interval.g()', 'interval.getLongValue()'),
    ], 'unnamed/GuardSettingsContent.java'),
    # GuardSettingsContent kind 5: the frequency picker's options
    'unnamed/GuardFrequencyOptions.java': (GUARD_IMPORTS + ['androidx.compose.ui.layout.MeasurePolicy',
                                                           'androidx.compose.runtime.CompositionLocalMap',
                                                           'androidx.compose.ui.Modifier'], [
        (guard_rules, None), *guard_part('GuardFrequencyOptions', 'GuardSettingsContent'),
        ('implements TripleFunction {', 'implements kotlin.jvm.functions.Function3 {'),
        ('    @Override // unnamed.TripleFunction\n    public final Object invoke3(', '    @Override\n    public final Object invoke('),
        ('LayoutResult layoutResult = MeasureUtil.a(BrushFactory.d, NetworkHolder.y, composer, 0);',
         'MeasurePolicy layoutResult = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy('
         'androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);'),
        ('i22 localMap', 'CompositionLocalMap localMap'),
        ('Modifier2 modifier = nq1.N(composer, colorConstants);',
         'Modifier modifier = ModifierMaterializer.materialize(composer, Modifier.Companion);'),
        ('                    ProvidableHolder.c.getClass();\n', ''),
        ('composer.createNode(colorKey);', 'composer.createNode(LayoutNode.CONSTRUCTOR);'),
        ('ComposerSetter.set(NetworkHolder.S, ', 'ComposerSetter.set(LayoutConstants.SET_MEASURE_POLICY, '),
        ('ComposerSetter.set(NetworkHolder.R, ', 'ComposerSetter.set(LayoutConstants.SET_LOCAL_MAP, '),
        ('ComposerSetter.set(NetworkHolder.T, ', 'ComposerSetter.set(LayoutConstants.SET_KEY_HASH, '),
        ('ComposerSetter.set(NetworkHolder.Q, ', 'ComposerSetter.set(LayoutConstants.SET_MODIFIER, '),
        ('                    ComposerSetter.endSet(composer);\n', ''),
        ('selectedInterval = (MutableLongState) stateBField;', 'selectedInterval = (MutableLongState) stateBField;'),
    ], 'unnamed/GuardSettingsContent.java'),
    # SettingsScreenLambda kind 4 (R8 merged six settings lambdas into it): the frequency picker sheet
    'unnamed/GuardFrequencySheet.java': (GUARD_IMPORTS, [
        (guard_rules, None), *guard_part('GuardFrequencySheet', 'SettingsScreenLambda'),
        ('        UnitObject unit = UnitObject.INSTANCE;', '        Object unit = UnitObject.INSTANCE;'),
        ('CollectionUtils.asList(new Long[]', 'java.util.Arrays.asList(new Long[]'),
        ('new GuardSettingsContent(tmp1_optionSeconds,', 'new GuardFrequencyOptions(tmp1_optionSeconds,'),
    ], 'unnamed/SettingsScreenLambda.java'),
    # ListLambda mode 3 (R8 merged four screens' lists into it): the guarded features' rows
    'unnamed/GuardListContent.java': (GUARD_IMPORTS, [
        (guard_rules, None), *guard_part('GuardListContent', 'ListLambda'),
        ('implements jn0 {', 'implements jn0 {'),
        ('com.lorvevia.app.R();', 'composer6.skipToGroupEnd();'),
        ('new ModeToggleAction(', 'new FunctionGuardSettingsAction('),
    ], 'unnamed/ListLambda.java'),
})


TABLE.update({
    # the page's body: 运行状态 (while the guardian is on), 守护设置, the battery note, 守护列表
    'unnamed/ProtectionScreenContent.java': ([COMPOSER, 'androidx.compose.runtime.MutableState', 'androidx.compose.runtime.MutableIntState',
                                              'androidx.compose.runtime.MutableLongState', 'kotlinx.coroutines.CoroutineScope',
                                              'androidx.compose.foundation.layout.PaddingValues', 'androidx.compose.ui.Modifier',
                                              'androidx.compose.ui.layout.MeasurePolicy', 'androidx.compose.runtime.CompositionLocalMap'], [
        ('implements ComposableFunction3 {', 'implements kotlin.jvm.functions.Function3 {'),
        ('    @Override // unnamed.ComposableFunction3\n', '    @Override\n'),
        ('ProtectionSettingConfig', 'MutableLongState'), ('AvailableRange', 'MutableIntState'),
        ('LayoutScope sy = (LayoutScope) obj;', 'PaddingValues sy = (PaddingValues) obj;'),
        ('composer.shouldExecute(iIntValue & 1, (iIntValue & 19) != 18)', 'composer.shouldExecute((iIntValue & 19) != 18, iIntValue & 1)'),
        ('Modifier2 contentModifier = CollectionUtils.paddingSymmetric(LayoutHelpers.verticalScroll('
         'CollectionUtils.applyPadding(ColorSchemeProvider.fillMaxSize, sy), LayoutHelpers.rememberScrollState(composer)), 20.0f, 16.0f);',
         'Modifier contentModifier = PageKit.padding(PageKit.scrolledPage(sy, composer, 0), 20.0f, 16.0f);'),
        ('ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(new SpacedArrangement(16.0f, true, new Logger(4)), '
         'NetworkHolder.startAlignment, composer, 6);',
         'MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(BatteryPageKit.spacedBy(16.0f), '
         'androidx.compose.ui.Alignment.Companion.getStart(), composer, 6);'),
        ('composer.compoundKeyHash', 'composer.getCompositeKeyHashCode()'),
        ('LocalValues locals = composer.currentLocals();', 'CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();'),
        ('Modifier2 columnModifier = ComposedModifiers.materialize(', 'Modifier columnModifier = ModifierMaterializer.materialize('),
        ('if (composer.inserting) {', 'if (composer.getInserting()) {'),
        ('composer.createNode(LayoutNode.nodeFactory);', 'composer.createNode(LayoutNode.CONSTRUCTOR);'),
        ('Updaters.set(NetworkHolder.setMeasurePolicy, ', 'ComposerSetter.set(LayoutConstants.SET_MEASURE_POLICY, '),
        ('Updaters.set(NetworkHolder.setLocals, ', 'ComposerSetter.set(LayoutConstants.SET_LOCAL_MAP, '),
        ('Updaters.set(NetworkHolder.setKeyHash, ', 'ComposerSetter.set(LayoutConstants.SET_KEY_HASH, '),
        ('            Updaters.applyKeyHash(composer);\n', ''),
        ('Updaters.set(NetworkHolder.setModifier, ', 'ComposerSetter.set(LayoutConstants.SET_MODIFIER, '),
        ('composer.end(false);', 'composer.endReplaceableGroup();'), ('composer.end(true);', 'composer.endNode();'),
        ('ProtectionScreenComponents.sectionTitle(', 'SectionHeaderComposable.ShowCaption('),
        ('ProtectionScreenComponents.settingsCard(ColorSchemeProvider.fillMaxWidth, ', 'SectionHeaderComposable.ShowIconBox(SizeModifiers.FILL_MAX_WIDTH, '),
        ('ProtectionScreenComponents.settingsCard(', 'SectionHeaderComposable.ShowIconBox('),
        ('AppUiHelpers.rememberCachedComposable(', 'CoroutineLauncher.composableLambda('),
        ('new GuardSettingsContent(scope, context, this.$capt,', 'new GuardStatusContent(scope, context, this.$capt,'),
        ('new GuardSettingsContent(runningVisible,', 'new GuardSwitchContent(runningVisible,'),
        ('new ListLambda(scope, context, action,', 'new GuardListContent(scope, context, action,'),
        ('            CompositionLocalKey typographyKey = ThemeLocals.typography;\n', ''),
        ('Brush noteStyle = ((AppTypography) composer.consume(typographyKey)).bodySmall;', 'Object noteStyle = null;'),
        ('Brush footerStyle = ((AppTypography) composer.consume(typographyKey)).bodySmall;', 'Object footerStyle = null;'),
        ('CompositionLocalKey colorSchemeKey = ThemeLocals.colorScheme;', 'Object colorSchemeKey = StyleKeys.COLORS;'),
        ('((AppColors) composer.consume(colorSchemeKey)).onSurfaceVariant;',
         '((ThemeTypographyHolder) composer.consume((androidx.compose.runtime.CompositionLocal) colorSchemeKey)).summaryColor;'),
        ('ColorConstants baseModifier = ColorConstants.DEFAULT;', 'Modifier baseModifier = Modifier.Companion;'),
        ('TextUtils2.text(', 'PageKit.text('),
        ('CollectionUtils.paddingWithDefaults(baseModifier, 8.0f, 0.0f, 2)', 'PageKit.padding(baseModifier, 8.0f, 0.0f)'),
    ]),
    # the guard flags, counts and interval into the page's states
    'unnamed/AdvancedFeaturesLoader.java': (['androidx.compose.runtime.MutableState', 'androidx.compose.runtime.MutableIntState',
                                             'androidx.compose.runtime.MutableLongState'], [
        ('implements tm0 {', 'implements Action {'), ('xi1 ', 'MutableState '), ('v02 ', 'MutableLongState '), ('u02 ', 'MutableIntState '),
        ('public final Object b() {', 'public final Object invoke() {'),
        ('this.$environmentTimestamp.h(', 'this.$environmentTimestamp.setLongValue('),
        ('this.$profileAvailable.h(', 'this.$profileAvailable.setIntValue('), ('this.$lastChecked.h(', 'this.$lastChecked.setLongValue('),
        ('this.$wakelockAvailable.h(', 'this.$wakelockAvailable.setIntValue('), ('return u33.a;', 'return kotlin.Unit.INSTANCE;'),
    ]),
    # a guarded feature's row: flips its guard_* flag (GuardSettingsCoroutine) under the label 功能守护设置
    'unnamed/FunctionGuardSettingsAction.java': (['androidx.compose.runtime.MutableState', 'kotlinx.coroutines.CoroutineScope'], [
        ('TaskScope', 'CoroutineScope'), ('WritableState', 'MutableState'),
        ('UnitObject unitObject = UnitObject.INSTANCE;', 'Object unitObject = UnitObject.INSTANCE;'),
        ('AppUiHelpers.launchLabeled(', 'GuardPageKit.launchLabeled('),
    ]),
    'unnamed/GuardSettingsCoroutine.java': (['androidx.compose.runtime.MutableState', 'kotlin.coroutines.jvm.internal.SuspendLambda',
                                             'kotlin.jvm.functions.Function2'], [
        ('extends iu2 implements in0 {', 'extends SuspendLambda implements Function2<Object, Object, Object> {'),
        ('public final tm0 prefsRepository;', 'public final Action prefsRepository;'),
        ('public final xi1 enabledState;', 'public final MutableState enabledState;'),
        ('(Context context, tm0 onChanged, xi1 mutableState, ', '(Context context, Action onChanged, MutableState mutableState, '),
        ('public final Object h(Object obj, Object obj2) {', 'public final Object invoke(Object obj, Object obj2) {'),
        ('u33 unit = u33.a;', 'Object unit = kotlin.Unit.INSTANCE;'), ('n40 scope = (n40) obj;', 'Object scope = obj;'),
        ('(GuardSettingsCoroutine) m(scope, continuation)).q(unit);', '(GuardSettingsCoroutine) create(scope, continuation)).invokeSuspend(unit);'),
        ('public final Continuation m(Object obj, Continuation continuation) {', 'public final Continuation create(Object obj, Continuation continuation) {'),
        ('public final Object q(Object obj) {', 'public final Object invokeSuspend(Object obj) {'),
        ('y30.S(obj);', 'kotlin.ResultKt.throwOnFailure(obj);'),
        ('FeatureGuardian.applyGuards(this.context);', 'com.lorvevia.app.utils.AdvancedFeatureStateManager.INSTANCE.updateGuardianService(this.context);'),
        ('this.prefsRepository.b();', 'this.prefsRepository.invoke();'),
        # the diagnostic report (DiagnosticReport) is not in the build
        ('                DiagnosticReport report = (DiagnosticReport) DiagnosticReport.current.get();\n'
         '                if (report != null) {\n'
         '                    report.recordErrorIfFailing("功能守护设置过程中出现异常");\n'
         '                }\n', ''),
        ('                // A failure is recorded only when a current report exists. With no report, the\n'
         '                // step is skipped silently.\n', ''),
    ]),
})


TABLE.update({
    # GuardSwitchTask kind 0 (R8 merged it with the donate switch's enable path): 立即执行检查
    'unnamed/GuardCheckNowAction.java': (['androidx.compose.runtime.MutableState', 'kotlinx.coroutines.CoroutineScope'], [
        ('public final  class GuardSwitchTask implements Action {', 'public final class GuardCheckNowAction implements Action {'),
        ('    public GuardSwitchTask(n40 scope, Context context, xi1 guardState) {',
         '    public GuardCheckNowAction(CoroutineScope scope, Context context, MutableState guardState) {'),
        ('n40 scope', 'CoroutineScope scope'), ('xi1 guardState', 'MutableState guardState'),
        ('public final Object run() {', 'public final Object invoke() {'),
        ('        int kind = this.kind;\n', ''), ('        switch (kind) {\n', ''),
        ('UnitObject unit = UnitObject.INSTANCE;', 'Object unit = UnitObject.INSTANCE;'),
        ('AppUiHelpers.launchFromContext(scope, context, "功能守护检查", new WallpaperExportJob(context, null, 1));',
         'GuardPageKit.launchLabeled(scope, context, "功能守护检查", new GuardCheckNowJob(context, null));'),
    ], 'unnamed/GuardSwitchTask.java'),
    # WallpaperExportJob kind 1 (R8 merged eight tasks into it): asks the guardian service for one check now
    'unnamed/GuardCheckNowJob.java': (['kotlin.coroutines.jvm.internal.SuspendLambda', 'kotlin.jvm.functions.Function2'], [
        ('public final class WallpaperExportJob extends iu2 implements in0 {',
         'public final class GuardCheckNowJob extends SuspendLambda implements Function2<Object, Object, Object> {'),
        ('    public WallpaperExportJob(Context context, Continuation continuation, int i) {',
         '    public GuardCheckNowJob(Context context, Continuation continuation) {'),
        ('this.MutabilityOwnership = i;', 'this.MutabilityOwnership = 1;'),
        ('public final Object h(Object obj, Object obj2) {', 'public final Object invoke(Object obj, Object obj2) {'),
        ('WallpaperExportJob wallpaperExportJob = (WallpaperExportJob) m((n40) obj, (Continuation) obj2);',
         'GuardCheckNowJob wallpaperExportJob = (GuardCheckNowJob) create(obj, (Continuation) obj2);'),
        ('u33 unit = u33.a;', 'Object unit = kotlin.Unit.INSTANCE;'), ('wallpaperExportJob.q(unit);', 'wallpaperExportJob.invokeSuspend(unit);'),
        ('public final Continuation m(Object obj, Continuation continuation) {', 'public final Continuation create(Object obj, Continuation continuation) {'),
        ('return new WallpaperExportJob(this.causedBy, continuation, 1);', 'return new GuardCheckNowJob(this.causedBy, continuation);'),
        ('public final Object q(Object obj) {', 'public final Object invokeSuspend(Object obj) {'),
        ('y30.S(obj);', 'kotlin.ResultKt.throwOnFailure(obj);'),
        ('                    int i = FunctionGuardianService.DEFAULT_FLAG;\n', ''),
    ], 'unnamed/WallpaperExportJob.java'),
    # the switch of each row (variants 0-5: the guarded features; any other: the master switch)
    'unnamed/ToggleRowContent.java': (['androidx.compose.runtime.MutableState', 'kotlinx.coroutines.CoroutineScope', COMPOSER], [
        ('implements TwoArgFunction {', 'implements kotlin.jvm.functions.Function2 {'),
        ('TaskScope', 'CoroutineScope'), ('MutableValue enabledState', 'MutableState enabledState'),
        ('UiComposer composer = (UiComposer) composerValue;', 'Composer composer = (Composer) composerValue;'),
        ('final UnitObject unitObject = UnitObject.INSTANCE;', 'final Object unitObject = UnitObject.INSTANCE;'),
        ('final EmptyMarker empty = Empty.INSTANCE;', 'final Object empty = rz.a;'),
        ('(HandlerFunction)', '(kotlin.jvm.functions.Function1)'), ('final HandlerFunction function', 'final kotlin.jvm.functions.Function1 function'),
        (lambda t: t.replace('composer.shouldExecute((i1 & 1), (i1 & 3) != 2)', 'composer.shouldExecute((i1 & 3) != 2, (i1 & 1))'), None),
        (lambda t: re.sub(r'SwitchRows\.switchRow\((\w+),(\s*)\((kotlin\.jvm\.functions\.Function1)\) (\w+),(\s*)null, false, null, 0\.0F, composer, 0, 124\);',
                          r'ResultKt.toggle(\1,\2(\3) \4,\5EmptyModifier.INSTANCE, true, null, composer, 0, 16);', t), None),
        ('CompactSwitchRows.compactSwitchRow(booleanValue, function, null, false, composer, 0, 12);',
         'SectionHeaderComposable.ShowToggleRow(booleanValue, function, null, false, composer, 0, 8);'),
    ]),
})


TABLE.update({
    # the page's fixed title slot (lambdas.FunctionGuardianPageLambda)
    'com/lorvevia/app/ui/pages/ComposableSingletons$FunctionGuardianPageKt.java': ([], [
        ('import functions.Function2;', 'import kotlin.jvm.functions.Function2;'),
    ]),
})


# the moved-out parts' comments, which told of the merged classes they came from
GUARD_MERGED_DOC = (' * Renders one of several settings blocks. Each constructor stores its arguments in the shared\n'
                    ' * Object fields, and kind decides how invoke3 casts them.')
GUARD_FIELDS_DOC = ('    // Selects which settings block invoke3 renders.\n    public final int kind;\n    /**\n'
                    '     * Each field holds a different type for each kind. A kind must come from the constructor that\n'
                    '     * stores the matching types, or the casts in invoke3 throw ClassCastException.\n     */')
GUARD_FIELDS_NEW = '    // the kind R8 gave it in the class it merged it into\n    public final int kind;'
GUARD_DOCS = {
    'unnamed/GuardStatusContent.java': [
        (GUARD_MERGED_DOC, ' * The 运行状态 card: monitoring or paused, the last check, the counts, and 立即执行检查.'),
        (GUARD_FIELDS_DOC, GUARD_FIELDS_NEW)],
    'unnamed/GuardSwitchContent.java': [
        (GUARD_MERGED_DOC, ' * The 守护设置 card: the master switch 功能守护者 and the 守护频率 row that opens the picker.'),
        (GUARD_FIELDS_DOC, GUARD_FIELDS_NEW)],
    'unnamed/GuardFrequencyOptions.java': [
        (GUARD_MERGED_DOC, ' * The frequency picker\'s options, one row per interval, the one in force marked.'),
        (GUARD_FIELDS_DOC, GUARD_FIELDS_NEW),
        ('                    // Keep this sequence from b0 through the Q setter in order before any child\n'
         '                    // content. The p(true) at the end of the block closes it, and S chooses\n'
         '                    // between k with colorKey and k0.\n', ''),
        ('                    // This X group is closed by p(false) after the loop and before the outer\n'
         '                    // p(true).\n', '')],
    'unnamed/GuardFrequencySheet.java': [
        (' * Composable lambdas of the settings screens; {@link #kind} selects the body that {@link #h} runs.',
         ' * The 选择守护频率 sheet: the options and 取消.'),
        ('     * Slot layout read by kinds 0, 1 and 4: state, then scope in callback, context in action, then\n'
         '     * owner and target.', '     * 4: the kind R8 gave it in the class it merged it into.')],
    'unnamed/GuardListContent.java': [
        (' * One lambda class that serves four screens; the constructor picks the mode and stores its\n'
         ' * arguments in the generic fields. Each mode gives the fields different types, and f() casts them\n'
         ' * back by position, so a constructor\'s field order and its branch in f() must change together.',
         ' * The 守护列表 card: one row per guarded feature, its guard flag flipped by the row or its switch.'),
        ('     * Mode 3. No case handles 3, so it runs in the default branch; that branch reads the coroutine\n'
         '     * scope from second and the first action from first.', '     * Mode 3: the mode R8 gave it in the class it merged it into.'),
        ('The last argument selects the variant in ModeToggleAction.', 'The last argument selects the flag FunctionGuardSettingsAction flips.')],
    'unnamed/GuardCheckNowAction.java': [
        (' * One Action class with two behaviours. kind selects which one, and the constructor overload that\n'
         ' * was used fixes it.', ' * 立即执行检查: asks the guardian for one check while a feature is guarded.'),
        ('     * The order (scope, context, guardState) selects kind 0, the check path. Swapping the\n'
         '     * arguments switches the behaviour without any error.', '     * Kind 0 in the class R8 merged it into.')],
    'unnamed/GuardCheckNowJob.java': [
        (' * One class carries eight unrelated tasks, and MutabilityOwnership picks which one runs. m copies\n'
         ' * that index into every fresh instance, so the choice survives a restart.',
         ' * Starts the guardian service with ACTION_CHECK_NOW, as a check the user asked for (kind 1 in the class\n'
         ' * R8 merged it into).'),
        ('                    // On Android 8 and later, startService can throw while the app is in the\n'
         '                    // background; that error reaches the outer catch.\n', '')],
}
for _rel, _pairs in GUARD_DOCS.items():
    TABLE[_rel][1].extend(_pairs)


# ---- Home tab (issue 14) ----
# ListLambda mode 0 (R8 merged four pages' contents into it) moved out into HomeToolsContent, with its
# pieces from ListContentLambda (kind 1: the tool rows), ComposableLambdaSwitch (id 5: the OriginOS 5
# corner) and ShortcutAction (kind 5: device controls, DeviceControlsAction, which needs no mend).
# The update card at the top (DialogUtils.updateCard) is left out: its body is not in the tree.
def home_rules(text):
    """notif_rules, then the Function0 type tm0, R8's outlines of the section caption (yt1.l), card
    (yt1.c), divider (yt1.h) and composable lambda (xa.b0), and the layout keys under their names."""
    text = notif_rules(text)
    for old, new in (('tm0', 'Function0'), ('x73', 'Object'), ('yf1', 'Modifier'), ('qh0', 'Modifier'),
                     ('yj', 'Arrangement.Vertical'), ('pp', 'Alignment.Horizontal'), ('uw', 'Object')):
        text = re.sub(rf'\b{old} (\w+) = ', rf'{new} \1 = ', text)
        text = text.replace(f'({old}) ', f'({new}) ')
    text = re.sub(r'\btm0 (\w+)([,)])', r'Function0 \1\2', text)
    for old, new in (('composer2.X(', 'composer2.startReplaceGroup('), ('composer2.p(false);', 'composer2.endReplaceGroup();'),
                     ('yt1.l(', 'SectionHeaderComposable.ShowCaption('), ('yt1.c(', 'SectionHeaderComposable.ShowIconBox('),
                     ('yt1.h(', 'SectionHeaderComposable.ShowDivider('), ('SettingsRows.', 'SectionHeaderComposable.'),
                     ('zv.i0();', 'kotlin.collections.CollectionsKt.throwIndexOverflow();'),
                     ('u33 unitObject = u33.a;', 'Object unitObject = kotlin.Unit.INSTANCE;'),
                     ('u33 unit = u33.a;', 'Object unit = kotlin.Unit.INSTANCE;'),
                     ('= u51.W;', '= LayoutNode.CONSTRUCTOR;'), ('e00 nodeFactory', 'Function0 nodeFactory'),
                     ('= yf1.a;', '= Modifier.Companion;'), ('os.S;', 'LayoutConstants.SET_MEASURE_POLICY;'),
                     ('os.R;', 'LayoutConstants.SET_LOCAL_MAP;'), ('os.T;', 'LayoutConstants.SET_KEY_HASH;'),
                     ('os.Q;', 'LayoutConstants.SET_MODIFIER;'), ('= c70.d;', '= Arrangement.INSTANCE.getTop();'),
                     ('= os.y;', '= Alignment.Companion.getStart();'), ('rw.a(', 'ColumnKt.columnMeasurePolicy(')):
        text = text.replace(old, new)
    return text


HOME_IMPORTS = NOTIF_IMPORTS + ['androidx.compose.foundation.layout.Arrangement', 'androidx.compose.foundation.layout.ColumnKt',
                                'androidx.compose.ui.Alignment', 'kotlin.jvm.functions.Function0']
TABLE.update({
    'unnamed/HomeToolsContent.java': (HOME_IMPORTS, [
        (home_rules, None),
        ('                    lz.c.getClass();\n', ''), ('boolean inserting = composer.S;', 'boolean inserting = composer.getInserting();'),
        ('iu1.d(', 'PageKit.text('),
        ('built once from SystemToolEntries on the', 'built once from SettingsShortcuts on the'),
        ('    // passed to ep1.f together with the "版本 " prefix.', '    // shown after the "版本 " prefix.'),
        ('// When r11.m matches "6.4.1"', '// When the version is "6.4.1"'),
        (without('                    boolean contextChanged = composer.changedInstance(context);',
                 '                    Object openAction = composer.rememberedValue();',
                 '                    // The open action captures the context, so it is rebuilt and re-cached',
                 '                    // whenever the context changes. Otherwise the cached instance is reused.',
                 '                    if (contextChanged || openAction == emptyMarker) {',
                 '                        openAction = new ShortcutAction(context, 6);',
                 '                        composer.updateRememberedValue(openAction);', '                    }',
                 '                    DialogUtils.updateCard(action, (Function0) openAction, updateViewModel, null, composer, UpdateViewModel.$stable << 6);'), ''),
        ('oh0.p(hashCode2, composer, setHash, composer);', 'ComposerSetter.set(setHash, composer, hashCode2);'),
        ('xa.R(fillWidth)', 'fillWidth'),
        ('oq.h(', 'ActionPairItemKt.pairRow('),
        # SystemToolEntries / SystemToolEntry are SettingsShortcuts' list and entry; its boolean says the
        # entry starts by its intent action
        ('Iterable entries = SystemToolEntries.entries;', 'Iterable entries = SettingsShortcuts.shortcuts;'),
        ('new ArrayList<>(zv.v(entries))', 'new ArrayList<>()'),
        ('for (SystemToolEntry entry : (Iterable<SystemToolEntry>) entries) {', 'for (ShortcutEntry entry : (Iterable<ShortcutEntry>) entries) {'),
        ('entry.icon', 'entry.useAction'),
        ('lj2.a0(new String[]{"原生设置", "省电管理"})', 'kotlin.collections.SetsKt.setOf(new String[]{"原生设置", "省电管理"})'),
        ('new ListContentLambda(1, list2)', 'new SystemToolsContent(1, list2)'),
        ('new ComposableLambdaSwitch(5, list3, context, false)', 'new OriginToolsContent(5, list3, context, false)'),
        ('ep1.f("版本 ", str3)', '"版本 ".concat(str3)'),
        ('tz2 textStyle = ((px1) composer.consume(qx1.b)).b;', 'Object textStyle = null;'),
        ('long textColor = ((it1) composer.consume(qx1.a)).y;',
         'long textColor = ((ThemeTypographyHolder) composer.consume(StyleKeys.COLORS)).summaryColor;'),
        ('new ow2(3)', 'null'),
        ('com.lorvevia.app.R();', 'composer.skipToGroupEnd();'),
    ], 'unnamed/ListLambda.java'),
    'unnamed/SystemToolsContent.java': ([COMPOSER], [(home_rules, None)], 'unnamed/ListContentLambda.java'),
    'unnamed/OriginToolsContent.java': ([COMPOSER, 'androidx.compose.ui.Modifier', 'kotlin.jvm.functions.Function0'], [
        (home_rules, None),
        # xa.s is the tool row that ListContentLambda calls AppUiHelpers.ActionButton
        ('xa.s(entry, composer, 0);', 'AppUiHelpers.ActionButton(entry, composer, 0);'),
        ('ClickableState entry = (ClickableState) element;', 'Element entry = (Element) element;'),
        ('new Context2(context, 5)', 'new DeviceControlsAction(context, 5)'),
    ], 'unnamed/ComposableLambdaSwitch.java'),
    'unnamed/DeviceControlsAction.java': ([], [], 'unnamed/ShortcutAction.java'),
})


# ---- dial_secret page (issue 14) ----
# AboutPageContent case 1 (R8 merged four page bodies into it) moved out into DialSecretCodeContent,
# and SettingsPanelContent case 1 (its rows) into DialSecretCodeRows.
DIAL_LAYOUT = (('composer2.compositionKey', 'composer2.getCompositeKeyHashCode()'),
               ('composer2.compositionLocals()', 'composer2.getCurrentCompositionLocalMap()'),
               ('ComposedModifier.materialize(', 'ModifierMaterializer.materialize('),
               ('                    ProvidableHolder.instance.getClass();\n', ''),
               ('if (composer2.inserting) {', 'if (composer2.getInserting()) {'),
               ('NetworkHolder.MEASURE_KEY;', 'LayoutConstants.SET_MEASURE_POLICY;'),
               ('NetworkHolder.LOCALS_KEY;', 'LayoutConstants.SET_LOCAL_MAP;'),
               ('NetworkHolder.COMPOSITION_KEY_SLOT;', 'LayoutConstants.SET_KEY_HASH;'),
               ('NetworkHolder.MODIFIER_KEY;', 'LayoutConstants.SET_MODIFIER;'),
               ('SwitchFunction ', 'Object '), ('Modifier2 ', 'Modifier '), ('PersistentMap ', 'CompositionLocalMap '),
               ('LayoutResult ', 'MeasurePolicy '), ('MeasureUtil.measure(', 'ColumnKt.columnMeasurePolicy('),
               ('                    ComposerSetter.end(composer2);\n', ''),
               ('composer2.end(true);', 'composer2.endNode();'),
               ('CollectionUtils.paddedBy(', 'zv.W('), ('CollectionUtils.paddingSymmetric(', 'zv.U('),
               ('FlowKt.Spacer(', 'o40.h('), ('Modifiers.spacing(', 'ro2.b('), ('TextUtils2.text(', 'PageKit.text('),
               ('DialogComposables.', 'SectionHeaderComposable.'))

TABLE.update({
    'unnamed/DialSecretCodeContent.java': ([COMPOSER, 'androidx.compose.foundation.layout.Arrangement',
                                            'androidx.compose.foundation.layout.ColumnKt',
                                            'androidx.compose.foundation.layout.PaddingValues',
                                            'androidx.compose.runtime.CompositionLocalMap', 'androidx.compose.ui.Alignment',
                                            'androidx.compose.ui.Modifier', 'androidx.compose.ui.layout.MeasurePolicy',
                                            'kotlin.jvm.functions.Function0', 'kotlin.jvm.functions.Function1'], [
        ('implements TripleFunction {', 'implements kotlin.jvm.functions.Function3 {'),
        ('ColorConstants colorConstants = ColorConstants.DENSITY;', 'Modifier colorConstants = Modifier.Companion;'),
        ('UnitObject unitObject = UnitObject.INSTANCE;', 'Object unitObject = UnitObject.INSTANCE;'),
        ('ColorKey colorKey = LayoutNode.CONSTRUCTOR;', 'Function0 colorKey = LayoutNode.CONSTRUCTOR;'),
        ('EmptyMarker emptyMarker = Empty.EMPTY;', 'Object emptyMarker = rz.a;'),
        ('LayoutScope layoutScope = (LayoutScope) obj;', 'PaddingValues layoutScope = (PaddingValues) obj;'),
        ('composer2.shouldExecute(intValue2 & 1, (intValue2 & 19) != 18)', 'composer2.shouldExecute((intValue2 & 19) != 18, intValue2 & 1)'),
        ('CloseHelper.withScope(CollectionUtils.scopeModifier(Modifiers.FULL, layoutScope), layoutScope)',
         'oq.r(zv.R(ro2.c, layoutScope), layoutScope)'),
        ('Arrangement arrangement3 = BrushFactory.DEFAULT_ARRANGEMENT;', 'Arrangement.Vertical arrangement3 = Arrangement.INSTANCE.getTop();'),
        ('AlignmentSpec alignmentSpec2 = NetworkHolder.CENTER_VERTICAL;', 'Alignment.Horizontal alignmentSpec2 = Alignment.Companion.getStart();'),
        ('BrushFactory.verticalScroll(CollectionUtils.paddingSymmetric(Modifiers.ICON.weight(new SpacerSpec(1.0f, true)), 20.0f, 0.0f, 2), BrushFactory.rememberScrollState(composer2))',
         'c70.O(zv.U(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(colorConstants, 1.0f, true), 20.0f, 0.0f, 2), c70.K(composer2))'),
        ('MessageBuilder.updateCompositionKey(innerKeyHash, composer2, switchFunction7, composer2);',
         'ComposerSetter.set(switchFunction7, composer2, innerKeyHash);'),
        ('Brush secondaryBrush = ((Style) composer2.consume(StyleKeys.STYLE)).secondaryBrush;', 'Object secondaryBrush = null;'),
        ('long secondaryColor = ((Dimens) composer2.consume(StyleKeys.DIMENS)).secondaryColor;',
         'long secondaryColor = ((ThemeTypographyHolder) composer2.consume(StyleKeys.COLORS)).summaryColor;'),
    ] + list(DIAL_LAYOUT) + [
        ('SuspendFunction featureAction = (SuspendFunction) rememberedValue2;', 'Function1 featureAction = (Function1) rememberedValue2;'),
        ('AppUiHelpers.rememberCachedComposable(-256791807, new SettingsPanelContent(featureAction, 1), composer2)',
         'CoroutineLauncher.composableLambda(-256791807, new DialSecretCodeRows(featureAction, 1), composer2)'),
        ('SectionHeaderComposable.ShowGroup(', 'SectionHeaderComposable.ShowIconBox('),
    ], 'unnamed/AboutPageContent.java'),
    'unnamed/DialSecretCodeRows.java': ([COMPOSER, 'kotlin.jvm.functions.Function1'], [
        ('implements Function3 {', 'implements kotlin.jvm.functions.Function3 {'),
        ('ActionCallback ', 'Function1 '),
        ('        DensityUnit modifierBase = DensityUnit.INSTANCE;\n', ''),
        ('EmptyMarker empty = Empty.EMPTY;', 'Object empty = rz.a;'),
        ('UnitObject unit = UnitObject.INSTANCE;', 'Object unit = UnitObject.INSTANCE;'),
        ('ColumnScope scope = (ColumnScope) var1;', 'Object scope = var1;'),
        ('composer.shouldExecute(dirty & 1, (dirty & 17) != 16)', 'composer.shouldExecute((dirty & 17) != 16, dirty & 1)'),
        ('DialogComposables.', 'SectionHeaderComposable.'),
    ], 'unnamed/SettingsPanelContent.java'),
})


# ---- battery pages (issue 9): the body of battery_health_report / battery_health_adb ----
def batt_rules(text):
    """BatteryCapacityScreen: its object types and composer calls under invented names, the
    layout helpers R8 outlined (paddings, spaced column, bounded width, spacer), the annotated text
    of the steps and the theme's colours; the typography is left to the defaults (null)."""
    for old, new in (('WritableState', 'MutableState'), ('TaskScope', 'CoroutineScope'), ('SettingsStore', 'MutableState'),
                     ('UiModifier', 'Modifier'), ('LocalsMap', 'CompositionLocalMap'), ('ColumnPolicy', 'MeasurePolicy'),
                     ('StyledTextBuilder', 'AnnotatedString.Builder'), ('StyledText', 'AnnotatedString'),
                     ('CapacityResult', 'BatteryHealthReport'), ('ValueCallback', 'kotlin.jvm.functions.Function1'),
                     ('TextStyleSpec', 'Object')):
        text = re.sub(rf'\b{old}\b', new, text)
    text = re.sub(r'KeyHashes\.update\((\w+), composer, setKeyHash, composer\);', r'ComposerSetter.set(setKeyHash, composer, \1);', text)
    text = text.replace('PaddingModifiers.paddingSymmetric(', 'PageKit.padding(')
    text = re.sub(r'PaddingModifiers\.paddingSymmetricDefault\(\s*(.*?), ([\d.]+F), ([\d.]+F), 2\)', r'PageKit.padding(\1, \2, \3)', text)
    text = re.sub(r'PaddingModifiers\.paddingEachDefault\(\s*(PageKit\.padding\(base, 8\.0F, 0\.0F\)), 0\.0F, ([\d.]+F), 0\.0F, 0\.0F, 13\)',
                  r'BatteryPageKit.paddingTop(\1, \2)', text)
    text = re.sub(r'Spacers\.spacer\(composer, SizeModifiers\.height\(base, ([\d.]+F)\)\);',
                  r'PageKit.spacer(PageKit.height(base, \1), composer, 0);', text)
    text = re.sub(r'new TextSpanStyle\(\s*\(\(AppColors\) composer\.consume\(colorsKey\)\)\.accent,[^;]*?65530\)',
                  'BatteryPageKit.linkStyle(((ThemeTypographyHolder) composer.consume(colorsKey)).accentColor)', text, flags=re.S)
    text = re.sub(r'Object\.copy\(\(\(TypeScale\)[^;]*?16777214\)', 'null', text, flags=re.S)
    text = re.sub(r'\(\(TypeScale\) composer\.consume\([\w.]+\)\)\.\w+', 'null', text)
    for old, new in (('secondaryText', 'summaryColor'), ('errorText', 'errorColor')):
        text = re.sub(rf'\(\(AppColors\) composer\.consume\(([\w.]+)\)\)\.{old}',
                      rf'((ThemeTypographyHolder) composer.consume(\1)).{new}', text)
    for old, new in (('composer.startGroup(', 'composer.startReplaceGroup('), ('composer.endGroup(false);', 'composer.endReplaceGroup();'),
                     ('composer.endGroup(true);', 'composer.endNode();'), ('composer.inserting', 'composer.getInserting()'),
                     ('Long.hashCode(composer.keyHash)', 'Long.hashCode(composer.getCompositeKeyHashCode())'),
                     ('composer.currentLocals()', 'composer.getCurrentCompositionLocalMap()'),
                     ('ColumnPolicies.create(', 'ColumnKt.columnMeasurePolicy('), ('NodeUpdates.set(', 'ComposerSetter.set('),
                     ('ThemeLocals.colors', 'StyleKeys.COLORS'), ('.pushAnnotation(', '.pushStringAnnotation('),
                     ('.build();', '.toAnnotatedString();'), ('.popTo(', '.pop('), ('composer.changedInt(', 'composer.changed('), ('Texts.text(', 'PageKit.text('),
                     ('ClickableTexts.show(', 'BatteryPageKit.clickableText('), ('SizeModifiers.widthIn(', 'BatteryPageKit.widthIn('),
                     ('new SpacedArrangement(12.0F, true, new SpacingAlignment(4))', 'BatteryPageKit.spacedBy(12.0F)')):
        text = text.replace(old, new)
    return text


BATT_IMPORTS = [COMPOSER, 'androidx.compose.runtime.MutableState', 'androidx.compose.runtime.CompositionLocalMap',
                'androidx.compose.runtime.ProvidableCompositionLocal', 'androidx.compose.ui.Modifier',
                'androidx.compose.ui.Alignment', 'androidx.compose.ui.layout.MeasurePolicy',
                'androidx.compose.ui.text.AnnotatedString', 'androidx.compose.foundation.layout.Arrangement',
                'androidx.compose.foundation.layout.ColumnKt', 'androidx.compose.foundation.layout.PaddingValues',
                'kotlinx.coroutines.CoroutineScope']
TABLE.update({
    'unnamed/BatteryCapacityScreen.java': (BATT_IMPORTS, [
        (batt_rules, None),
        ('public final class BatteryCapacityScreen implements TriFunction {',
         'public final class BatteryCapacityScreen implements kotlin.jvm.functions.Function3 {'),
        ('ContentPadding padding = (ContentPadding) obj;', 'PaddingValues padding = (PaddingValues) obj;'),
        ('UiComposer composer = (UiComposer) obj2;', 'Composer composer = (Composer) obj2;'),
        ('composer.shouldExecute(changed & 1, (changed & 0x13) != 18)', 'composer.shouldExecute((changed & 0x13) != 18, changed & 1)'),
        ('Modifier scrollModifier = ColumnSupport.scroll(\n'
         '                    InsetModifiers.consumeInsets(PaddingModifiers.padding(SizeModifiers.fillMaxSize, padding), padding),\n'
         '                    ColumnSupport.rememberScroll(composer));', 'Modifier scrollModifier = PageKit.scrolledPage(padding, composer, 0);'),
        ('VerticalArrangement top = ColumnSupport.topArrangement;', 'Arrangement.Vertical top = Arrangement.INSTANCE.getTop();'),
        ('HorizontalAlignment start = LayoutNodes.alignStart;', 'Alignment.Horizontal start = Alignment.Companion.getStart();'),
        ('NodeFactory factory = NodeFactories.layoutNode;', 'kotlin.jvm.functions.Function0 factory = LayoutNode.CONSTRUCTOR;'),
        ('NodeUpdater setPolicy = LayoutNodes.setMeasurePolicy;', 'Object setPolicy = LayoutConstants.SET_MEASURE_POLICY;'),
        ('NodeUpdater setLocals = LayoutNodes.setLocals;', 'Object setLocals = LayoutConstants.SET_LOCAL_MAP;'),
        ('NodeUpdater setKeyHash = LayoutNodes.setKeyHash;', 'Object setKeyHash = LayoutConstants.SET_KEY_HASH;'),
        ('NodeUpdater setModifier = LayoutNodes.setModifier;', 'Object setModifier = LayoutConstants.SET_MODIFIER;'),
        ('            NodeUpdates.applyKeyHash(composer);\n', ''),
        ('BaseModifier base = BaseModifier.INSTANCE;', 'Modifier base = Modifier.Companion;'),
        ('FillModifier fillWidth = SizeModifiers.fillMaxWidth;', 'Modifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;'),
        ('EmptyMarker empty = ComposerSentinels.empty;', 'Object empty = rz.a;'),
        ('CompositionKey colorsKey', 'ProvidableCompositionLocal colorsKey'),
        ('CompositionKey typographyKey = ThemeLocals.typography;', 'Object typographyKey = null;'),
        ('TextWeight weight = TextWeight.emphasized;', 'Object weight = null;'),
        ('BoxPolicy boxPolicy = BoxPolicies.create(LayoutNodes.alignTopStart, false);',
         'MeasurePolicy boxPolicy = BoxKit.measurePolicy(Alignment.Companion.getTopStart(), false);'),
        ('NumberRange validRange = new NumberRange(1000, 20000, 1);',
         'kotlin.ranges.IntRange validRange = new kotlin.ranges.IntRange(1000, 20000);'),
        ('StringParsing.toIntOrNull(', 'kotlin.text.StringsKt.toIntOrNull('),
        ('new SettingsLambda(7, theme)', 'new StateUpdater(7, theme)'),
        ('ContainerBox.show(fillWidth, AppUiHelpers.rememberCachedComposable(438802251, inputContent, composer),\n'
         '                            composer, 390, 2);',
         'BatteryPageKit.card(fillWidth, CoroutineLauncher.composableLambda(438802251, inputContent, composer), composer, 6);'),
        # the capacity callback and the history's actions are not in the build yet
        ('                    capacityAction = new CapacityAction(context, packageName, statusState, reportState, refreshingState,\n'
         '                            historyState, 2);\n', '                    capacityAction = null;\n'),
        ('new ReportAction(scope, context, report, mode, 4)', 'new BatteryReportExport(scope, context, report, mode, 4)'),
        ('historyAction = new RecordAction(context, packageName, historyState, 4);', 'historyAction = null;'),
        ('return UnitObject.INSTANCE;', 'return kotlin.Unit.INSTANCE;'),
    ]),
})


def batt_input_rules(text):
    """BatteryCapacityInputContent: its object types and composer calls under invented names, the
    layout helpers, the theme's colours (typography left to the defaults) and the text field."""
    for old, new in (('Modifier2', 'Modifier'), ('LocalValues', 'CompositionLocalMap'), ('ColumnMeasurePolicy', 'MeasurePolicy'),
                     ('RowMeasurePolicy', 'MeasurePolicy'), ('NodeUpdater', 'Object'), ('Brush', 'Object'),
                     ('SuspendFunction', 'kotlin.jvm.functions.Function1')):
        text = re.sub(rf'\b{old}\b', new, text)
    text = re.sub(r'KeyHashHelper\.apply\((\w+), composer, setKeyHash, composer\);', r'ComposerSetter.set(setKeyHash, composer, \1);', text)
    text = re.sub(r'\(\(AppTypography\) composer\.consume\(typographyKey\)\)\.\w+', 'null', text)
    text = re.sub(r'Object\.copyWith\(null, [^;]*?16777211\)', 'null', text)
    for old, new in (('onSurfaceVariant', 'summaryColor'), ('onSurface', 'contentColor'), ('error', 'errorColor')):
        text = text.replace(f'((AppColors) composer.consume(colorSchemeKey)).{old},',
                            f'((ThemeTypographyHolder) composer.consume(colorSchemeKey)).{new},')
    for old, new in (('composer.end(true);', 'composer.endNode();'), ('composer.end(false);', 'composer.endReplaceGroup();'),
                     ('composer.startReplaceableGroup(', 'composer.startReplaceGroup('), ('composer.inserting', 'composer.getInserting()'),
                     ('Long.hashCode(composer.compoundKeyHash)', 'Long.hashCode(composer.getCompositeKeyHashCode())'),
                     ('composer.currentLocals()', 'composer.getCurrentCompositionLocalMap()'),
                     ('ColumnLayouts.columnMeasurePolicy(', 'ColumnKt.columnMeasurePolicy('),
                     ('ComposedModifiers.materialize(', 'ModifierMaterializer.materialize('), ('Updaters.set(', 'ComposerSetter.set('),
                     ('NetworkHolder.setMeasurePolicy', 'LayoutConstants.SET_MEASURE_POLICY'),
                     ('NetworkHolder.setLocals', 'LayoutConstants.SET_LOCAL_MAP'), ('NetworkHolder.setKeyHash', 'LayoutConstants.SET_KEY_HASH'),
                     ('NetworkHolder.setModifier', 'LayoutConstants.SET_MODIFIER'), ('TextUtils2.text(', 'PageKit.text(')):
        text = text.replace(old, new)
    return text


TABLE.update({
    'unnamed/BatteryCapacityInputContent.java': (BATT_IMPORTS + ['androidx.compose.foundation.layout.RowKt',
                                                                 'androidx.compose.foundation.text.KeyboardOptions'], [
        (batt_input_rules, None),
        ('implements ComposableFunction3 {', 'implements kotlin.jvm.functions.Function3 {'),
        ('    @Override // unnamed.ComposableFunction3\n', '    @Override\n'),
        ('composer.shouldExecute(iIntValue & 1, (iIntValue & 17) != 16)', 'composer.shouldExecute((iIntValue & 17) != 16, iIntValue & 1)'),
        ('Modifier paddedModifier = CollectionUtils.padding(ColorConstants.DEFAULT, 16.0f);',
         'Modifier paddedModifier = PaddingModifiers.padding(Modifier.Companion, 16.0f);'),
        ('SpacedArrangement arrangement = new SpacedArrangement(12.0f, true, new Logger(4));',
         'Arrangement.Vertical arrangement = BatteryPageKit.spacedBy(12.0f);'),
        ('BiasAlignment startAlignment = NetworkHolder.startAlignment;', 'Alignment.Horizontal startAlignment = Alignment.Companion.getStart();'),
        ('NodeFactory nodeFactory = LayoutNode.nodeFactory;', 'kotlin.jvm.functions.Function0 nodeFactory = LayoutNode.CONSTRUCTOR;'),
        ('            Updaters.applyKeyHash(composer);\n', ''),
        ('IconResource fillWidth = ColorSchemeProvider.fillMaxWidth;', 'Modifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;'),
        ('VerticalAlignment centerVertically = NetworkHolder.centerVertically;',
         'Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();'),
        ('RowLayouts.rowMeasurePolicy(LayoutHelpers.horizontalStart,', 'RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(),'),
        ('WeightModifier weight = new WeightModifier(1.0f, true);',
         'Modifier weight = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);'),
        ('LayoutHelpers.verticalTop', 'Arrangement.INSTANCE.getTop()'),
        ('CompositionLocalKey typographyKey = ThemeLocals.typography;', 'Object typographyKey = null;'),
        ('CompositionLocalKey colorSchemeKey = ThemeLocals.colorScheme;', 'ProvidableCompositionLocal colorSchemeKey = StyleKeys.COLORS;'),
        ('IntRange allowedRange = new IntRange(1000, 20000, 1);', 'kotlin.ranges.IntRange allowedRange = new kotlin.ranges.IntRange(1000, 20000);'),
        ('IntParser.parseIntOrNull(', 'IntParser.parseInt('),
        ('KeyboardOptions keyboardOptions = new KeyboardOptions(7, 115);', 'KeyboardOptions keyboardOptions = BatteryPageKit.getNumberKeyboard();'),
        ('EmptyMarker empty = RememberDefaults.empty;', 'Object empty = rz.a;'),
        ('SpecLambdaHolder specLambdaHolder = new SpecLambdaHolder(doneAction, null, 62);',
         'androidx.compose.foundation.text.KeyboardActions specLambdaHolder = BatteryPageKit.onDone(doneAction);'),
        ('AnimationSpecs.textField(value, (kotlin.jvm.functions.Function1) onValueChange, fillWidth, false, true, null, null, '
         'ComposeSupport.restartSpecA, ComposeSupport.restartSpecB, keyboardOptions, specLambdaHolder, null, isError, composer, 906166704, 6, 4312);',
         'BatteryPageKit.textField(value, (kotlin.jvm.functions.Function1) onValueChange, fillWidth, keyboardOptions, specLambdaHolder, isError, composer, 0);'),
        ('return UnitObject.INSTANCE;', 'return kotlin.Unit.INSTANCE;'),
    ]),
})


# TaskRunner kind 4 (R8 merged eight actions into it): the report's export, and ReportImageSaver mode 0
# (five coroutine bodies merged): the report drawn and saved as a PNG through MediaStore
TABLE.update({
    'unnamed/BatteryReportExport.java': (['kotlinx.coroutines.CoroutineScope'], [
        ('public final class TaskRunner implements Action {', 'public final class BatteryReportExport implements Action {'),
        ('    public TaskRunner(n40 scope, Context context,', '    public BatteryReportExport(CoroutineScope scope, Context context,'),
        ('u33 unit = u33.a;', 'Object unit = kotlin.Unit.INSTANCE;'),
        ('n40 scope = (n40) holderValue;', 'CoroutineScope scope = (CoroutineScope) holderValue;'),
        ('CoroutineLauncher.launch(scope, context, "电池报告导出", new ReportImageSaver(context, (BatteryReport) receiverValue, '
         '(ReportSource) payloadValue, null, 0));',
         'kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, '
         'new BatteryReportImageSaver(context, (BatteryHealthReport) receiverValue, (LogTarget) payloadValue, null, 0));'),
        (' * One class serves several actions. kind picks the branch in invoke, and each constructor fixes\n'
         ' * which slot its arguments land in, so a kind must be built with the constructor whose slot order\n'
         ' * its branch casts back.', ' * 电池报告导出: saves the report as an image (BatteryReportImageSaver) in the page\'s scope; kind 4.'),
        ('        // Every branch except kind 7 returns u33.a. Kind 7 returns a Boolean instead.\n', ''),
    ], 'unnamed/TaskRunner.java'),
    'unnamed/BatteryReportImageSaver.java': ([], [
        ('public final class ReportImageSaver extends iu2 implements in0 {',
         'public final class BatteryReportImageSaver extends kotlin.coroutines.jvm.internal.SuspendLambda\n'
         '        implements kotlin.jvm.functions.Function2<Object, Object, Object> {'),
        (' * One class holds five coroutine bodies chosen by mode. Mode 0 saves a report image, 1 adds\n'
         ' * missing entries, 2 launches two jobs, 3 shows an operation result and 4 loads an app icon. What\n'
         ' * first, second and third hold depends on the mode.',
         ' * Draws the battery report (first: the context, second: the report, third: its mode) and saves\n'
         ' * it as a PNG under Pictures through MediaStore; mode 0.'),
        ('public final Continuation m(Object value, Continuation continuation) {', 'public final Continuation create(Object value, Continuation continuation) {'),
        ('return new ReportImageSaver((Context) this.first,', 'return new BatteryReportImageSaver((Context) this.first,'),
        ('public final Object h(Object obj, Object obj2) {', 'public final Object invoke(Object obj, Object obj2) {'),
        ('n40 scope = (n40) obj;', 'Object scope = obj;'), ('u33 unit = u33.a;', 'Object unit = kotlin.Unit.INSTANCE;'),
        ('((ReportImageSaver) m(scope, continuation)).q(unit);', '((BatteryReportImageSaver) create(scope, continuation)).invokeSuspend(unit);'),
        ('public final Object q(Object obj) {', 'public final Object invokeSuspend(Object obj) {'),
        ('y30.S(obj);', 'kotlin.ResultKt.throwOnFailure(obj);'), ('oq.q(stream, th);', 'kotlin.io.CloseableKt.closeFinally(stream, th);'),
        ('objQ = new bb2(th3);', 'objQ = th3;'),
        ('Throwable thA = eb2.a(objQ);', 'Throwable thA = objQ instanceof Throwable ? (Throwable) objQ : null;'),
        # the diagnostic report is not in the build
        (without('                        DiagnosticReport crashReporter = (DiagnosticReport) DiagnosticReport.current.get();',
                 '                        if (crashReporter != null) {', '                            crashReporter.logThrowable(thA);',
                 '                        }'), ''),
        ('uri = (Uri) (objQ instanceof bb2 ? null : objQ);', 'uri = (Uri) (objQ instanceof Throwable ? null : objQ);'),
        ('                    // objQ is either a Uri or a bb2, so a wrapped failure yields no uri.\n',
         '                    // objQ is either a Uri or the failure, so a failure yields no uri.\n'),
        ('                    ErrorReporter errorHandler = ErrorReporter.INSTANCE;\n'
         '                    ErrorReporter.reportError(context, "报告图片保存失败", null, 12);',
         '                    ActivationToast.showShortToast(context, "报告图片保存失败");'),
        ('return u33.a;', 'return kotlin.Unit.INSTANCE;'),
        ('     * Generic constructor that m uses for modes 0 and 1. The mode comes last.', '     * The constructor create uses. The mode comes last.'),
        ('    public ReportImageSaver(Object first,', '    public BatteryReportImageSaver(Object first,'),
    ], 'unnamed/ReportImageSaver.java'),
})


def batt_card_rules(text):
    """WeightLabelsComposable: the composer's R8 names (lp0_rules and the node calls), the row's
    layout and the weight of its tiles; the tile call takes the two change words an eleven-argument
    composable has (R8's copy had one)."""
    text = lp0_rules(text)
    for old, new in (('Long.hashCode(composer.T)', 'Long.hashCode(composer.getCompositeKeyHashCode())'),
                     ('composer.l();', 'composer.getCurrentCompositionLocalMap();'), ('i22 ', 'CompositionLocalMap '),
                     ('Modifier2 ', 'Modifier '), ('nq1.N(', 'ModifierMaterializer.materialize('),
                     ('                    lz.c.getClass();\n', ''), ('composer.b0();', 'composer.startReusableNode();'),
                     ('if (composer.S) {', 'if (composer.getInserting()) {'), ('composer.k(colorKey);', 'composer.createNode(colorKey);'),
                     ('composer.k0();', 'composer.useNode();'), ('composer.p(true);', 'composer.endNode();'),
                     ('NetworkHolder.setMeasurePolicy', 'LayoutConstants.SET_MEASURE_POLICY'),
                     ('NetworkHolder.setLocalMap', 'LayoutConstants.SET_LOCAL_MAP'), ('NetworkHolder.setKeyHash', 'LayoutConstants.SET_KEY_HASH'),
                     ('NetworkHolder.setModifier', 'LayoutConstants.SET_MODIFIER'),
                     ('                    ComposerSetter.updateKeyHash(composer);\n', ''),
                     ('ArgChecks.illegalArgument(', 'throw new IllegalArgumentException('),
                     ('new SpacerSpec(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true)',
                      'androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true)')):
        text = text.replace(old, new)
    text = re.sub(r'RowPolicy (\w+) = RememberedPairs\.rowPolicy\(new PaddingDef\(12\.0f, true, new CoroutineErrors\(4\)\), NetworkHolder\.rowAlignment,',
                  r'MeasurePolicy \1 = RowKt.rowMeasurePolicy(BatteryPageKit.spacedBy(12.0f), Alignment.Companion.getTop(),', text)
    text = re.sub(r'\buw (\w+) = \(uw\) obj;', r'Object \1 = obj;', text)
    return re.sub(r'(StreamUtils\.infoRow\(.*), composer, 6, (\d+)\);', r'\1, composer, 6, 0, \2);', text)


TABLE.update({
    'unnamed/WeightLabelsComposable.java': ([COMPOSER, 'androidx.compose.runtime.CompositionLocalMap', 'androidx.compose.ui.Modifier',
                                             'androidx.compose.ui.Alignment', 'androidx.compose.ui.layout.MeasurePolicy',
                                             'androidx.compose.foundation.layout.RowKt'], [
        (batt_card_rules, None),
        ('public final class WeightLabelsComposable implements TripleFunction {',
         'public final class WeightLabelsComposable implements kotlin.jvm.functions.Function3 {'),
        ('    @Override // unnamed.TripleFunction\n    public final Object invoke3(', '    @Override\n    public final Object invoke('),
        ('batteryHealthReport.currentCapacity;', 'batteryHealthReport.fullChargeCapacity;'),
        ('ColorKey colorKey = u51.W;', 'kotlin.jvm.functions.Function0 colorKey = LayoutNode.CONSTRUCTOR;'),
        ('ColorConstants colorConstants = ColorConstants.INSTANCE;', 'Modifier colorConstants = Modifier.Companion;'),
        ('UnitObject unitObject = UnitObject.INSTANCE;', 'Object unitObject = UnitObject.INSTANCE;'),
    ]),
})


def batt_spec_rules(text):
    """DeviceSpecContent: the composer calls and node setters under invented names, the column and
    row layouts, the theme's colours and the tiles (StreamUtils.infoRow, given the two change words
    an eleven-argument composable has)."""
    text = re.sub(r'\bModifier2\b', 'Modifier', text)
    text = re.sub(r'SwitchFunction (\w+) = NetworkHolder\.Set(\w+);',
                  lambda m: f'Object {m.group(1)} = LayoutConstants.SET_' + {
                      'MeasurePolicy': 'MEASURE_POLICY', 'CompositionLocalMap': 'LOCAL_MAP', 'CompositeKeyHash': 'KEY_HASH',
                      'Modifier': 'MODIFIER'}[m.group(2)] + ';', text)
    text = re.sub(r'new SpacerSpec\((1\.0f > Float\.MAX_VALUE \? Float\.MAX_VALUE : [\w$.]+), true\)',
                  r'androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(Modifier.Companion, \1, true)', text)
    text = re.sub(r'(DialogComposables\.infoField\(.*), it, (\d+), (\d+)\);', r'\1, it, \2, 0, \3);', text)
    for old, new in (('it.end(false);', 'it.endReplaceGroup();'), ('it.end(true);', 'it.endNode();'),
                     ('it.inserting', 'it.getInserting()'), ('Long.hashCode(it.compoundKeyHash)', 'Long.hashCode(it.getCompositeKeyHashCode())'),
                     ('it.currentCompositionLocalMap()', 'it.getCurrentCompositionLocalMap()'),
                     ('ComposedModifier.materialize(', 'ModifierMaterializer.materialize('), ('Updater.set(', 'ComposerSetter.set('),
                     ('        ProvidableHolder.Companion.getClass();\n', ''), ('        Updater.initialize(it);\n', ''),
                     ('InlineChecks.throwIllegalArgument(', 'throw new IllegalArgumentException('),
                     ('SpacerSpec spacerSpec', 'Modifier spacerSpec'), ('DialogComposables.infoField(', 'StreamUtils.infoRow('),
                     ('((ColorScheme) it.consume(localColors)).primary', '((ThemeTypographyHolder) it.consume(localColors)).accentColor'),
                     ('((ColorScheme) it.consume(localColors)).onSurface', '((ThemeTypographyHolder) it.consume(localColors)).contentColor'),
                     ('SuspendFunction', 'kotlin.jvm.functions.Function1'), ('TextUtils2.text(', 'PageKit.text(')):
        text = text.replace(old, new)
    return text


TABLE.update({
    'unnamed/DeviceSpecContent.java': ([COMPOSER, 'androidx.compose.runtime.CompositionLocalMap', 'androidx.compose.runtime.ProvidableCompositionLocal',
                                        'androidx.compose.ui.Modifier', 'androidx.compose.ui.Alignment',
                                        'androidx.compose.ui.layout.MeasurePolicy', 'androidx.compose.foundation.layout.ColumnKt',
                                        'androidx.compose.foundation.layout.RowKt'], [
        (batt_spec_rules, None),
        ('public final class DeviceSpecContent implements TripleFunction {',
         'public final class DeviceSpecContent implements kotlin.jvm.functions.Function3 {'),
        ('ColumnScope paddingValues = (ColumnScope) scope;', 'Object paddingValues = scope;'),
        ('it.shouldExecute(changed & 1, (changed & 17) != 16)', 'it.shouldExecute((changed & 17) != 16, changed & 1)'),
        ('ColorConstants this_$sizeIn = ColorConstants.INSTANCE;', 'Modifier this_$sizeIn = Modifier.Companion;'),
        ('Paddings.padding(this_$sizeIn, 16.0f)', 'PaddingModifiers.padding(this_$sizeIn, 16.0f)'),
        ('InvalidOperator.rememberUnless(new SpacedArrangement(12.0f, true, new SharedLambda(4)), NetworkHolder.Start, it, 6);',
         'ColumnKt.columnMeasurePolicy(BatteryPageKit.spacedBy(12.0f), Alignment.Companion.getStart(), it, 6);'),
        ('NodeFactory factory$iv$iv = LayoutNode.Constructor;', 'kotlin.jvm.functions.Function0 factory$iv$iv = LayoutNode.CONSTRUCTOR;'),
        ('TextStyle titleStyle = TextStyle.copy(((Typography) it.consume(StyleKeys.LocalTypography)).titleStyle, 0L, 0L, FontWeight.SemiBold, 0, 0L, 16777211);',
         'Object titleStyle = null;'),
        ('CompositionLocalKey localColors = StyleKeys.LocalColors;', 'ProvidableCompositionLocal localColors = StyleKeys.COLORS;'),
        ('RowMeasurePolicy vAlign$iv$iv = RememberedPairs.rememberPair(new SpacedArrangement(12.0f, true, new SharedLambda(4)), NetworkHolder.CenterVertically, it, 6);',
         'MeasurePolicy vAlign$iv$iv = RowKt.rowMeasurePolicy(BatteryPageKit.spacedBy(12.0f), Alignment.Companion.getCenterVertically(), it, 6);'),
        ('CompositeKeyHelper.setCompositeKeyHash(rowKeyHash, it, setCompositeKeyHash, it);', 'ComposerSetter.set(setCompositeKeyHash, it, rowKeyHash);'),
        ('DialogComposables.formatCapacity(spec.capacity)', 'StreamUtils.formatCapacity(spec.designCapacity)'),
        ('OptionComposables.ShowOptionItem(', 'SectionHeaderComposable.ShowOptionItem('),
    ]),
})


# ---- the app's own bottom bar NavigationPill (issue "Root content"), a block of its own ----
# Its glass paths are left out, their groups kept: the surface that matches vivo's real-time blur
# (PillAnimator), the pressed highlight drawn through the Backdrop library (ComposeUtils.u), the
# expanded overlay that redraws the items under the glass (PillOverlayLayoutAction) and the row's
# clip that goes with it (PillLayoutAction); all are defined nowhere, and the bar's host only takes
# the glass path on a vivo build that has the feature.
PILL_TYPES = (('xi1', 'MutableState'), ('n40', 'CoroutineScope'), ('bg1', 'Modifier'), ('i22', 'CompositionLocalMap'),
              ('ue1', 'MeasurePolicy'), ('RowMeasurePolicy', 'MeasurePolicy'), ('AnimatedFloat', 'State'),
              ('qf', 'Animatable'), ('AvailableRange', 'MutableIntState'), ('br', 'BoxWithConstraintsScope'),
              ('rp', 'Alignment'), ('qp', 'Alignment.Vertical'), ('xj', 'Arrangement.Horizontal'),
              ('ii0', 'AnimationSpec'), ('IconStyle', 'Shape'), ('EmptyMarker', 'Object'),
              ('NodeConstructor', 'kotlin.jvm.functions.Function0'), ('IndicatorShape', 'Object'))


def cut(text, after, until):
    """Leaves out what stands between the line holding `after` and `until` (a part left out)."""
    if after not in text:
        return text
    start = text.index('\n', text.index(after)) + 1
    return text[:start] + text[text.index(until, start):]


def pill_rules(text):
    """NavigationPill's R8 forms beyond notif_rules: changed() for int, float and boolean (d, c, g), the
    static touches R8 left of the libraries' classes, and the object types."""
    text = notif_rules(text)
    text = re.sub(r'\bcomposer\.[dcg]\(', 'composer.changed(', text)
    text = re.sub(r'MessageBuilder\.p\((\w+), composer, (\w+), composer\);', r'ComposerSetter.set(\2, composer, \1);', text)
    for line in ('ProvidableHolder.c.getClass();', 'AtomicInteger nextId = ItemModifiers.a;',
                 'PointerEventState pointerEventState = PointerEventsFactory.a;'):
        text = re.sub(rf'\n *{re.escape(line)}', '', text)
    for old, new in PILL_TYPES:
        text = re.sub(rf'\b{old} (\w+)', rf'{new} \1', text)
        text = text.replace(f'({old}) ', f'({new}) ')
    text = cut(text, 'composer.startReplaceGroup(636262760);', '                composer.endReplaceGroup();\n            } else {')
    text = cut(text, 'composer.startReplaceGroup(636808546);', '                composer.endReplaceGroup();\n            } else {')
    text = cut(text, 'composer.endNode();\n            Object pathValue', '            Modifier rowModifier')
    text = cut(text, 'composer.startReplaceGroup(-534294708);', '                composer.endReplaceGroup();\n            } else {')
    text = cut(text, 'composer.startReplaceGroup(-534265548);', '                composer.endReplaceGroup();\n            } else {')
    return text


TABLE.update({
    'unnamed/NavigationPill.java': ([COMPOSER, 'androidx.compose.runtime.MutableState', 'androidx.compose.runtime.State',
        'androidx.compose.runtime.MutableIntState', 'androidx.compose.runtime.CompositionLocalMap',
        'androidx.compose.ui.Modifier', 'androidx.compose.ui.Alignment', 'androidx.compose.ui.graphics.Shape',
        'androidx.compose.ui.layout.MeasurePolicy', 'androidx.compose.animation.core.Animatable',
        'androidx.compose.animation.core.AnimationSpec', 'androidx.compose.animation.core.AnimationSpecKt',
        'androidx.compose.animation.core.EasingKt', 'androidx.compose.foundation.layout.Arrangement',
        'androidx.compose.foundation.layout.BoxKt', 'androidx.compose.foundation.layout.BoxScope',
        'androidx.compose.foundation.layout.BoxScopeInstance', 'androidx.compose.foundation.layout.BoxWithConstraintsScope',
        'androidx.compose.foundation.layout.RowKt', 'androidx.compose.foundation.layout.RowScopeInstance',
        'androidx.compose.foundation.layout.SizeKt', 'androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt',
        'kotlin.collections.CollectionsKt', 'kotlinx.coroutines.CoroutineScope'], [
        (pill_rules, None),
        ('public final class NavigationPill implements TripleFunction {',
         'public final class NavigationPill implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {'),
        ('CompositionKey compositionKey = NetworkHolder.Q;', 'Object compositionKey = LayoutConstants.SET_MODIFIER;'),
        ('CompositionKey compositionKey2 = NetworkHolder.T;', 'Object compositionKey2 = LayoutConstants.SET_KEY_HASH;'),
        ('CompositionKey compositionKey3 = NetworkHolder.R;', 'Object compositionKey3 = LayoutConstants.SET_LOCAL_MAP;'),
        ('CompositionKey compositionKey4 = NetworkHolder.S;', 'Object compositionKey4 = LayoutConstants.SET_MEASURE_POLICY;'),
        ('Alignment alignment = NetworkHolder.q;', 'Alignment alignment = Alignment.Companion.getCenter();'),
        ('Alignment.Vertical measurePolicy = NetworkHolder.w;',
         'Alignment.Vertical measurePolicy = Alignment.Companion.getCenterVertically();'),
        ('NetworkHolder contentTransformHolder = NetworkHolder.I;', 'BoxScope contentTransformHolder = BoxScopeInstance.INSTANCE;'),
        ('Alignment alignment2 = NetworkHolder.m;', 'Alignment alignment2 = Alignment.Companion.getCenterStart();'),
        ('Arrangement.Horizontal arrangement = BrushFactory.b;', 'Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();'),
        ('BoxWithConstraints.a()', 'PillKit.maxWidth(BoxWithConstraints)'),
        ('new SnapAnimationSpec() : new SpringMotionSpec(1.0F, 913.0F, new ThresholdSpec(0.1F))',
         'PillKit.snapSpec() : PillKit.dpSpring(1.0F, 913.0F, 0.1F)'),
        ('FloatAnimations.a(', 'PillKit.animateDp('), ('FloatAnimations.b(', 'PillKit.animateFloat('),
        ('DefaultIconStyle.a(23.0F)', 'PillKit.rounded(23.0F)'),
        ('Modifiers.k(alignment2, true).d(new SizedPadding(f4, 46.0F, f4, 46.0F, false))',
         'PillKit.wrapContent(alignment2, true).then(PillKit.size(f4, 46.0F))'),
        ('Object empty = Empty.a;', 'Object empty = Empty.INSTANCE;'),
        ('ComposedModifier.I(', 'PillKit.graphicsLayer('), ('ComposedModifier.N(', 'ModifierMaterializer.materialize('),
        ('ComposedModifier.k(', 'PillKit.floatValue('), ('ComposedModifier.h(', 'PageItemKt.NavigationItem('),
        ('BoxLayouts.d(', 'BoxKit.measurePolicy('), ('BoxLayouts.a(', 'BoxKt.Box('),
        ('LayoutNodes.W', 'LayoutNode.CONSTRUCTOR'), ('ComposerSetter.n(', 'ComposerSetter.set('),
        ('matchesSurface = Colors.c(j, ((Dimens) composer.consume(StyleKeys.a)).g0);', 'matchesSurface = false;'),
        ('                // matchesSurface is false whenever the pill is not expanded. Otherwise it is\n'
         '                // Colors.c of selectedColor and g0.', '                // The glass surface is left out: matchesSurface stays false.'),
        ('contentTransformHolder.z()', 'contentTransformHolder.matchParentSize(Modifier.Companion)'),
        ('Colors.d(', 'PillKit.alpha('), ('Colors.b(', 'PillKit.copyAlpha('), ('AppUiHelpers.C(', 'PillKit.background('),
        ('Modifiers.c;', 'SizeKt.fillMaxSize(Modifier.Companion, 1.0F);'),
        ('RememberedPairs.a(', 'RowKt.rowMeasurePolicy('), ('NetworkHolder.v', 'Alignment.Companion.getTop()'),
        ('CollectionUtils.i0();', 'CollectionsKt.throwIndexOverflow();'),
        ('this.pagerState.g()', 'this.pagerState.getIntValue()'),
        ('AnimationSpecs.Z(0.55F, 800.0F, null, 4)', 'AnimationSpecKt.spring(0.55F, 800.0F, null)'),
        ('AnimationHelperKt.a(', 'PillKit.animateColor('),
        ('AnimationSpecs.e0(200, 2, zu1.c)', 'AnimationSpecKt.tween(200, 0, EasingKt.getFastOutSlowInEasing())'),
        ('MessageBuilder.h(', 'MessageBuilder.build('),
        ('new SpacerSpec(1.0F, true).d(Modifiers.b)',
         'RowScopeInstance.INSTANCE.weight(SizeKt.fillMaxHeight(Modifier.Companion, 1.0F), 1.0F, true)'),
        ('ItemModifiers.a(', 'PillKit.semantics('),
        ('((Colors) colorAnim.getValue()).a', 'PillKit.colorOf(colorAnim)'),
        ('fillModifier3.d(new CallbackModifier(callback))', 'PillKit.clearSemantics(fillModifier3, callback)'),
        ('new ThresholdSpec(f3)', 'f3'),
        ('Modifier rowModifier = ComposedModifier.C(fillModifier, (ActionCallback) layoutAction);',
         'Modifier rowModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);'),
        ('cellModifier.d(new PointerInputModifier(null, null, keys, pointerInputEventHandler, 3))',
         'SuspendingPointerInputFilterKt.pointerInput(cellModifier, keys, pointerInputEventHandler)'),
    ]),
})


# ---- the route checks StartupCheckLambda (issue "Root content"): whether the bar shows ----
# Mode 0 opens with R8's touch of FeatureSettingsKt.settingProperties (the static read R8 keeps when
# it moves a function out of a class that has an initializer): FeatureSettingsKt is not in the build
# and nothing reads the value, so that line is left out.
TABLE.update({
    'unnamed/StartupCheckLambda.java': (['androidx.compose.runtime.State', 'androidx.navigation.NavBackStackEntry',
                                         'androidx.navigation.NavDestination', 'kotlinx.coroutines.CoroutineScope'], [
        ('    public final xi1 stateFlow;', '    public final State stateFlow;'),
        ('                              xi1 stateFlow,', '                              State stateFlow,'),
        ('UnitObject unit = UnitObject.INSTANCE;', 'Object unit = UnitObject.INSTANCE;'),
        ('n40 scope = (n40) p1;', 'CoroutineScope scope = (CoroutineScope) p1;'),
        ('y30.S($result);', 'kotlin.ResultKt.throwOnFailure($result);'),
        ('                ToggleEntry[] properties = FeatureSettingsKt.settingProperties;\n', ''),
        ('(ComposeContext) stateFlow.getValue()', '(NavBackStackEntry) stateFlow.getValue()'),
        ('ComposeContext s =', 'NavBackStackEntry s ='), ('ComposeContext bpState =', 'NavBackStackEntry bpState ='),
        ('ComposeContext state =', 'NavBackStackEntry state ='),
        ('RouteRegistry registry = s.registry;', 'NavDestination registry = s.getDestination();'),
        ('RouteRegistry registry = bpState.registry;', 'NavDestination registry = bpState.getDestination();'),
        ('RouteRegistry registry = state.registry;', 'NavDestination registry = state.getDestination();'),
        ('route = registry.route;', 'route = registry.getRoute();'),
        ('ComposeUtils.objectsEqual(', 'java.util.Objects.equals('),
    ]),
})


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
         '                WifiKit.numberField(code, (kotlin.jvm.functions.Function1) onCodeChange, fieldModifier, "6\\u4f4d\\u914d\\u5bf9\\u7801", composer, 0);\n'),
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
         '                    WifiKit.numberField(value, (kotlin.jvm.functions.Function1) onChange, fill, "自定义 TCP 端口 (1024-65535)", composer, 0);\n'),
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


# ---- apk_extractor page (issue 15) ----
# The result dialog is variant 0 of the R8-merged ExtractResultContent (variant 1 is the flash-model
# sheet), 打开保存目录 case 5 of PermissionGuideAction (R8 merged eight guide steps into it).
APK_IMPORTS = [COMPOSER, 'androidx.compose.runtime.MutableState']
APK_DISMISS = 'new StateCallback({}, dialogState)'
APK_CLEAR = '(Action) () -> {{ dialogState.setValue(null); return UnitObject.INSTANCE; }}'
TABLE.update({
    'unnamed/ApkExportResultContent.java': (APK_IMPORTS + ['kotlin.jvm.functions.Function2'], [
        *guard_part('ApkExportResultContent', 'ExtractResultContent'),
        ('Empty.marker', 'Empty.INSTANCE'),
        ('composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)',
         'composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)'),
        ('composer.end(false);', 'composer.endReplaceGroup();'),
        ('            case 0: {', '            default: {'),
        (APK_DISMISS.format(8), APK_CLEAR.format()), (APK_DISMISS.format(7), APK_CLEAR.format()),
        ('new ContextStateCallback(context, dialogState, 5)', 'new ApkFolderAction(context, dialogState, 5)'),
        ('DialogComposables.', 'SectionHeaderComposable.'),
        (' * Composable body for one of two dialogs. The constructor used sets variant, and variant picks\n'
         ' * which dialog invoke renders.', ' * The 提取成功 / 提取失败 dialog over the result of one export (PackageInfoLoader).'),
        ('    // 0: export result dialog, 1: flash model sheet\n', '    // the variant R8 gave it in the class it merged it into\n'),
        ('     * Builds variant 0. Its parameter order differs from the variant 1 constructor, which is what\n'
         '     * lets the two overloads coexist.', '     * Variant 0; the dialog is shown while resultState holds a result.'),
    ], 'unnamed/ExtractResultContent.java'),
    'unnamed/ApkFolderAction.java': (APK_IMPORTS[1:], [
        *guard_part('ApkFolderAction', 'PermissionGuideAction'),
        ('            case 5:', '            default:'), ('UnitObject unitR =', 'Object unitR ='),
        (' * Runs one guide step chosen by actionId. Every branch returns the unit object, and launch\n'
         ' * failures are caught rather than thrown, except cancellation.',
         ' * 打开保存目录: opens Download/<APP_NAME>/软件安装包 in the document picker, and closes the result dialog.'),
        ('        // Ids 0 to 7 are handled explicitly; any other id falls to the notification-listener\n'
         '        // branch.\n', '        // 5: the step R8 gave it in the class it merged it into\n'),
    ], 'unnamed/PermissionGuideAction.java'),
})


# ---- About tab section bodies (issue 15) ----
# 隐藏后台 (BackendToggleLambda, written) and 引用 (kind 5 of the R8-merged BlockLambda, moved out as
# LicensesRowContent) come in; the other sections stay left out.
ABOUT_LEFT_OUT = tuple(k for k in ABOUT_LEFT_OUT if k not in ('new BackendToggleLambda(', 'new BlockLambda('))
TABLE['unnamed/AboutScreenContent.java'][1].extend([
    ('xa.b0(452969157, new BackendToggleLambda(', 'CoroutineLauncher.composableLambda(452969157, new BackendToggleLambda('),
    ('xa.b0(-980920440, new BlockLambda(5, this.navigator), composer2)',
     'CoroutineLauncher.composableLambda(-980920440, new LicensesRowContent(5, this.navigator), composer2)'),
    ('SectionHeaderComposable.ShowIconBox(zv.U(base, 20.0f, 0.0f, 2).d(fill), ',
     'SectionHeaderComposable.ShowIconBox(zv.U(base, 20.0f, 0.0f, 2).then(fill), '),
])
TABLE.update({
    'unnamed/LicensesRowContent.java': ([COMPOSER, NAV_CONTROLLER], [
        ('public final class BlockLambda implements TriFunction {',
         'public final class LicensesRowContent implements kotlin.jvm.functions.Function3 {'),
        ('  public BlockLambda(int i, Object state) {', '  public LicensesRowContent(int i, Object state) {'),
        ('EmptyMarker empty = Remembered.EMPTY;', 'Object empty = rz.a;'),
        ('UnitObject unit = UnitObject.INSTANCE;', 'Object unit = UnitObject.INSTANCE;'),
        ('LicenseInfo licenseInfo = (LicenseInfo) captured;', 'NavController licenseInfo = (NavController) captured;'),
        ('ColorConstants composer = (ColorConstants) obj2;', 'Composer composer = (Composer) obj2;'),
        ('composer.shouldSkip(flags & 1, (flags & 0x11) != 16)', 'composer.shouldExecute((flags & 0x11) != 16, flags & 1)'),
        ('DialogComposables.', 'SectionHeaderComposable.'),
        ('import com.lorvevia.app.ui.notification.NotificationViewModel;\n', ''),
        (' * One class serves several lambdas. kick selects the body, and the runtime type of captured and\n'
         ' * the meaning of obj1 to obj3 depend on kick.',
         ' * The About tab\'s 引用 row: opens the route open_source_licenses (kick 5 in the class R8 merged it into).'),
    ], 'unnamed/BlockLambda.java'),
})


# 关于作者: kind 2 of the R8-merged AboutPageContent (four screen bodies), moved out as AuthorCardContent
def author_rules(text):
    """The author card: the layout nodes as the other About bodies build them, the row and column
    policies, the miuix text and colours under the stand-in's names, the links as kotlin.Triple."""
    text = re.sub(r'FlowKt\.Spacer\(composer3, Modifiers\.spacing\(colorConstants, ([\d.]+f)\)\);',
                  r'PageKit.spacer(PageKit.height(Modifier.Companion, \1), composer3, 0);', text)
    text = re.sub(r'MessageBuilder\.updateCompositionKey\((\w+), composer3, (\w+), composer3\);',
                  r'ComposerSetter.set(\2, composer3, Integer.valueOf(\1));', text)
    text = re.sub(r'SwitchFunction (\w+) = NetworkHolder\.', r'Object \1 = NetworkHolder.', text)
    for old, new in (('NetworkHolder.MEASURE_KEY', 'LayoutConstants.SET_MEASURE_POLICY'),
                     ('NetworkHolder.LOCALS_KEY', 'LayoutConstants.SET_LOCAL_MAP'),
                     ('NetworkHolder.COMPOSITION_KEY_SLOT', 'LayoutConstants.SET_KEY_HASH'),
                     ('NetworkHolder.MODIFIER_KEY', 'LayoutConstants.SET_MODIFIER'),
                     ('                    ComposerSetter.end(composer3);\n', ''),
                     ('                    ProvidableHolder.instance.getClass();\n', ''),
                     ('composer3.compositionKey', 'composer3.getCompositeKeyHashCode()'),
                     ('composer3.compositionLocals()', 'composer3.getCurrentCompositionLocalMap()'),
                     ('composer3.inserting', 'composer3.getInserting()'),
                     ('composer3.end(true);', 'composer3.endNode();'), ('composer3.end(false);', 'composer3.endReplaceGroup();'),
                     ('PersistentMap ', 'CompositionLocalMap '), ('Modifier2 ', 'Modifier '),
                     ('ComposedModifier.materialize(', 'ModifierMaterializer.materialize('),
                     ('LayoutResult profileColumn = MeasureUtil.measure(', 'MeasurePolicy profileColumn = ColumnKt.columnMeasurePolicy('),
                     ('LayoutResult nameColumn = MeasureUtil.measure(', 'MeasurePolicy nameColumn = ColumnKt.columnMeasurePolicy('),
                     ('Modifiers.ICON', 'ro2.a'), ('IconResource iconResource2', 'Modifier iconResource2'),
                     ('CollectionUtils.padding(iconResource2, 16.0f)', 'PaddingModifiers.padding(iconResource2, 16.0f)'),
                     ('Arrangement arrangement4 = BrushFactory.DEFAULT_ARRANGEMENT;',
                      'Arrangement.Vertical arrangement4 = Arrangement.INSTANCE.getTop();'),
                     ('AlignmentSpec alignmentSpec4 = NetworkHolder.CENTER_VERTICAL;',
                      'Alignment.Horizontal alignmentSpec4 = Alignment.Companion.getStart();'),
                     ('RowMeasurePolicy rowMeasurePolicy = RememberedPairs.rememberPair(new PaddingDef(16.0f, true, new CoroutineErrors(4)), NetworkHolder.ROW_ARRANGEMENT,',
                      'MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(BatteryPageKit.spacedBy(16.0f), Alignment.Companion.getCenterVertically(),'),
                     ('RowMeasurePolicy rowMeasurePolicy2 = RememberedPairs.rememberPair(BrushFactory.SPACED_ARRANGEMENT, NetworkHolder.ROW_ALIGNMENT,',
                      'MeasurePolicy rowMeasurePolicy2 = RowKt.rowMeasurePolicy(BatteryPageKit.spacedBy(16.0f), Alignment.Companion.getCenterVertically(),'),
                     ('IconComposables.painterResource(R.drawable.avatar, composer3)', 'PainterResources_androidKt.painterResource(R.drawable.avatar, composer3, 0)'),
                     ('IconComposables.painterResource(iconRes, composer3)', 'PainterResources_androidKt.painterResource(iconRes, composer3, 0)'),
                     ('BrushFactory.clip(Modifiers.dp(colorConstants, 60.0f), DefaultIconStyle.roundedShape(30.0f))',
                      'ClipKt.clip(SizeModifiers.size(Modifier.Companion, 60.0f), RoundedCornerShapeKt.RoundedCornerShape(50))'),
                     ('Modifier weight = new SpacerSpec(1.0f, true);',
                      'Modifier weight = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);'),
                     ('Modifier dp = Modifiers.dp(colorConstants, 32.0f);', 'Modifier dp = SizeModifiers.size(Modifier.Companion, 32.0f);'),
                     ('                    StyleKey styleKey = StyleKeys.STYLE;\n', ''),
                     ('Brush nameStyle = Brush.create(((Style) composer3.consume(styleKey)).surfaceBrush, 0L, TextUnits.sp(18), ColorPalette.ALTERNATE, 0, 0L, 16777209);',
                      'Object nameStyle = null;'),
                     ('StyleKey dimensKey = StyleKeys.DIMENS;', 'ProvidableCompositionLocal dimensKey = StyleKeys.COLORS;'),
                     ('((Dimens) composer3.consume(dimensKey)).primaryColor', '((ThemeTypographyHolder) composer3.consume(dimensKey)).contentColor'),
                     ('((Dimens) composer3.consume(dimensKey)).secondaryColor', '((ThemeTypographyHolder) composer3.consume(dimensKey)).summaryColor'),
                     ('Brush outlineBrush = ((Style) composer3.consume(styleKey)).outlineBrush;', 'Object outlineBrush = null;'),
                     ('Brush mutedBrush = ((Style) composer3.consume(StyleKeys.STYLE)).mutedBrush;', 'Object mutedBrush = null;'),
                     ('long hintColor = ((Dimens) composer3.consume(StyleKeys.DIMENS)).secondaryColor;',
                      'long hintColor = ((ThemeTypographyHolder) composer3.consume(StyleKeys.COLORS)).summaryColor;'),
                     ('TextUnits.sp(18)', '0L'), ('TextUnits.sp(16)', '0L'), ('new TextSpacing(3)', 'null'),
                     ('TextUtils2.text(', 'PageKit.text('),
                     ('CollectionUtils.listOf(new GlassStyleState[]{', 'java.util.Arrays.asList(new kotlin.Triple[]{'),
                     ('GlassStyleState', 'kotlin.Triple'), ('glassStyleState.iconRes', 'glassStyleState.getFirst()'),
                     ('glassStyleState.label', 'glassStyleState.getSecond()'), ('glassStyleState.url', 'glassStyleState.getThird()'),
                     ('ContentScope contentScope2 = (ContentScope) obj;', 'Object contentScope2 = obj;'),
                     ('composer3.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16)', 'composer3.shouldExecute((intValue3 & 17) != 16, intValue3 & 1)'),
                     ('        ColorConstants colorConstants = ColorConstants.DENSITY;\n', ''),
                     ('UnitObject unitObject = UnitObject.INSTANCE;', 'Object unitObject = UnitObject.INSTANCE;'),
                     ('ColorKey colorKey = LayoutNode.CONSTRUCTOR;', 'kotlin.jvm.functions.Function0 colorKey = LayoutNode.CONSTRUCTOR;'),
                     ('EmptyMarker emptyMarker = Empty.EMPTY;', 'Object emptyMarker = Empty.INSTANCE;'),
                     ('            case 2:\n', '            default:\n')):
        text = text.replace(old, new)
    return text


ABOUT_LEFT_OUT = tuple(k for k in ABOUT_LEFT_OUT if k != 'new AboutPageContent(context, 2)')
TABLE['unnamed/AboutScreenContent.java'][1].extend([
    ('xa.b0(779007884, new AboutPageContent(context, 2), composer2)',
     'CoroutineLauncher.composableLambda(779007884, new AuthorCardContent(context, 2), composer2)'),
    ('SectionHeaderComposable.ShowIconBox(sectionModifier.d(fill), ', 'SectionHeaderComposable.ShowIconBox(sectionModifier.then(fill), '),
])
TABLE['unnamed/AuthorCardContent.java'] = ([COMPOSER, 'androidx.compose.foundation.layout.Arrangement', 'androidx.compose.foundation.layout.ColumnKt',
                                            'androidx.compose.foundation.layout.RowKt', 'androidx.compose.foundation.shape.RoundedCornerShapeKt',
                                            'androidx.compose.runtime.CompositionLocalMap', 'androidx.compose.runtime.ProvidableCompositionLocal',
                                            'androidx.compose.ui.Alignment', 'androidx.compose.ui.Modifier', 'androidx.compose.ui.draw.ClipKt',
                                            'androidx.compose.ui.graphics.painter.Painter', 'androidx.compose.ui.layout.MeasurePolicy',
                                            'androidx.compose.ui.res.PainterResources_androidKt'], [
    (author_rules, None),
    ('public final class AboutPageContent implements TripleFunction {',
     'public final class AuthorCardContent implements kotlin.jvm.functions.Function3 {'),
    ('    public AboutPageContent(Context context, int i) {', '    public AuthorCardContent(Context context, int i) {'),
    (' * Runs one of four screen bodies, chosen by screenIndex. Every branch casts its three arguments to\n'
     ' * a scope, a Composer and an Integer flag word, so a caller passing other types for the chosen\n'
     ' * index gets a ClassCastException.',
     ' * The About tab\'s 关于作者 card: the avatar and name, the links to the author\'s pages (each opened as\n'
     ' * an intent by OpenUrlAction) and the hint under them.'),
    ('     * Indexes 0, 1 and 2 select their own branch and any other value falls to the default branch.\n'
     '     * The context is kept for the package lookup and for the actions built per screen.',
     '     * 2: the index R8 gave it in the class it merged it into; the context opens the links.'),
], 'unnamed/AboutPageContent.java')


# ---- ad_guide page (issue 14) ----
# SwitchLambda case 0 (R8 merged nine screens' blocks into it) moved out into AdGuideBody: the note
# 使用说明 and the grid of AdGuidePage's buttons, two to a row, from Constants.AdBlocking; and
# PermissionGuideAction cases 0/1 into SettingsGuideAction: the developer options, and the settings
# guide over the system settings, the two dialogs' confirms.
def ad_rules(text):
    """home_rules, then R8's outlines of the row, box, weight and progression, the typography reads
    (the miuix stand-in's colours), and the list's entry type (Preset) under Constants' name."""
    text = home_rules(text)
    text = re.sub(r'\n\s*lz\.c\.getClass\(\);', '', text)
    text = re.sub(r'oh0\.p\((\w+), composer, (\w+), composer\);', r'ComposerSetter.set(\2, composer, \1);', text)
    text = re.sub(r'\n\s*gs2 \w+ = qx1\.[ab];', '', text)
    text = re.sub(r'tz2 (\w+) = \(\(px1\) composer\.consume\(typographyLocal\)\)\.\w;', r'Object \1 = null;', text)
    text = re.sub(r'\(\(it1\) composer\.consume\(colorSchemeLocal\)\)\.u', '((ThemeTypographyHolder) composer.consume(StyleKeys.COLORS)).contentColor', text)
    text = re.sub(r'\(\(it1\) composer\.consume\(colorSchemeLocal\)\)\.y', '((ThemeTypographyHolder) composer.consume(StyleKeys.COLORS)).summaryColor', text)
    text = re.sub(r'\b(\w+(?:Entry|Details))\.e;', r'\1.getFirst();', text)
    text = re.sub(r'\b(\w+(?:Entry|Details))\.f;', r'\1.getSecond();', text)
    text = re.sub(r'\b(\w+(?:Entry|Details))\.g;', r'\1.getThird();', text)
    text = re.sub(r'\bm23 (\w+) = \(m23\) ', r'kotlin.Triple \1 = (kotlin.Triple) ', text)
    text = re.sub(r'\bue1 (\w+) = yq\.d\(', r'MeasurePolicy \1 = BoxKit.measurePolicy(', text)
    text = text.replace('rowScope.a(companion, 1.0F, true)', 'rowScope.weight(companion, 1.0F, true)')
    for old, new in (('ShortcutComposables.materializeModifier(', 'ModifierMaterializer.materialize('),
                     ('iu1.d(', 'PageKit.text('), ('new m23(', 'new kotlin.Triple('),
                     ('ShortcutComposables.shortcutButton(', 'AdGuidePageKt.AdButton('),
                     ('com.lorvevia.app.R();', 'composer.skipToGroupEnd();')):
        text = text.replace(old, new)
    return text


AD_IMPORTS = HOME_IMPORTS + ['androidx.compose.foundation.layout.RowKt', 'androidx.compose.foundation.layout.RowScopeInstance',
                             'com.lorvevia.app.data.Constants', 'com.lorvevia.app.ui.pages.AdGuidePageKt']
TABLE.update({
    'unnamed/AdGuideBody.java': (AD_IMPORTS, [
        (ad_rules, None),
        (' * Composable content blocks shared by several screens; {@code variant} selects which block runs.',
         ' * The ad-removal guide\'s body (route ad_guide): the note 使用说明 and the buttons, two to a row.'),
        ('public final class SwitchLambda implements jn0 {', 'public final class AdGuideBody implements jn0 {'),
        ('     * Selects the branch in f. Values 0 to 8 have their own branches and any other value runs the\n'
         '     * default branch. The same value must be used with the argument types that branch casts to, or\n'
         '     * f throws ClassCastException.', '     * The kind R8 gave it in the class it merged it into (0).'),
        ('        // Used only by variant 8 as the fallback when result is null.\n', ''),
        ('        // Used only by the default branch as the bit for a changed receiver.\n', ''),
        ('    public SwitchLambda(Object thirdValue, Context context, MutableState state, int variant) {',
         '    public AdGuideBody(Object thirdValue, Context context, MutableState state, int variant) {'),
        ('Modifier paddedModifier = zv.T(companion, 24.0F, 8.0F);', 'Modifier paddedModifier = PageKit.padding(companion, 24.0F, 8.0F);'),
        ('paddedModifier.d(fillWidth)', 'paddedModifier.then(fillWidth)'),
        ('BoxKit.measurePolicy(os.q, false)', 'BoxKit.measurePolicy(Alignment.Companion.getTopStart(), false)'),
        ('ro2.j(zv.U(companion, 20.0F, 0.0F, 2), Float.NaN, 600.0F)', 'BatteryPageKit.widthIn(zv.U(companion, 20.0F, 0.0F, 2), Float.NaN, 600.0F)'),
        ('Iterable presets = PresetData.items;', 'Iterable presets = Constants.AdBlocking.INSTANCE.getAD_BUTTONS_LIST();'),
        ('new ArrayList<>(zv.v(presets))', 'new ArrayList<>()'),
        ('for (Preset preset : (Iterable<Preset>) presets) {',
         'for (Constants.AdBlocking.AdButton preset : (Iterable<Constants.AdBlocking.AdButton>) presets) {'),
        ('preset.title, "", new kotlin.Triple(preset.subtitle, preset.value, preset.detail)',
         'preset.getName(), "", new kotlin.Triple(preset.getPackageName(), preset.getClassName(), preset.getInstructions())'),
        ('int lastIndex = d50.Q(0, list.size() - 1, 2);', 'int lastIndex = kotlin.internal.ProgressionUtilKt.getProgressionLastElement(0, list.size() - 1, 2);'),
        ('pc2 rowPolicy = oc2.a(new ak(12.0F, true, new f(4)), os.v, composer, 6);',
         'MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(BatteryPageKit.spacedBy(12.0F), Alignment.Companion.getTop(), composer, 6);'),
        ('qc2 rowScope = qc2.a;', 'RowScopeInstance rowScope = RowScopeInstance.INSTANCE;'),
        ('rp topStart = os.m;', 'Alignment topStart = Alignment.Companion.getTopStart();'),
    ], 'unnamed/SwitchLambda.java'),
    'unnamed/SettingsGuideAction.java': (['androidx.compose.runtime.MutableState'], [
        (' * Runs one guide step chosen by actionId. Every branch returns the unit object, and launch\n'
         ' * failures are caught rather than thrown, except cancellation.',
         ' * The ad-removal guide\'s two confirms: 0 opens the developer options, 1 also opens the system\n'
         ' * settings with the settings guide over them. Launch failures show a toast.'),
        ('public final class PermissionGuideAction implements Action {', 'public final class SettingsGuideAction implements Action {'),
        ('    public PermissionGuideAction(Context context,', '    public SettingsGuideAction(Context context,'),
        ('        // Ids 0 to 7 are handled explicitly; any other id falls to the notification-listener\n        // branch.\n', ''),
        ('UnitObject unitR = UnitObject.INSTANCE;', 'Object unitR = UnitObject.INSTANCE;'),
    ], 'unnamed/PermissionGuideAction.java'),
    # the two actions that raise the dialogs' flags
    'unnamed/FlagSetterAction.java': (['androidx.compose.runtime.MutableState'], [
        ('    public final Object run() {', '    public final Object invoke() {'),
    ]),
    'com/lorvevia/app/ui/pages/ComposableSingletons$AdGuidePageKt.java': ([], [
        ('import functions.Function2;', 'import kotlin.jvm.functions.Function2;'),
    ]),
})


# ---- app_network_block page (issue 13) ----
# 禁止软件联网's switch is the default branch of the R8-merged ToggleAction (case 0 is the storage-permission
# result of the package download), moved out as NetworkBlockToggle; the app list loader is kind 0 of
# WallpaperExportJob (R8 merged eight tasks into it), moved out as NetworkAppsLoader. The work itself
# (NetworkSettingsCoroutine), the app entry (NetworkAppInfo) and the page (NetworkBlockPage) are written.
NET_DOC = '/**\n * The switch 禁止软件联网: blocks the chosen apps\' networking, or lets them back on (NetworkSettingsCoroutine).\n */\n'
TABLE.update({
    'unnamed/NetworkBlockToggle.java': (['androidx.compose.runtime.MutableState', 'kotlinx.coroutines.CoroutineScope',
                                         'com.lorvevia.app.shizuku.ShizukuHelper'], [
        *guard_part('NetworkBlockToggle', 'ToggleAction'),
        ('implements en0 {', 'implements kotlin.jvm.functions.Function1 {'),
        (lambda t: t if NET_DOC in t else t.replace('\npublic final class NetworkBlockToggle', '\n' + NET_DOC + 'public final class NetworkBlockToggle'), None),
        ('xi1', 'MutableState'), ('n40', 'CoroutineScope'), ('u33 unit = u33.a;', 'Object unit = UnitObject.INSTANCE;'),
        ('        // Case 0 handles the storage-permission result for a pending package URL; every other\n'
         '        // value handles the network-block toggle.\n', '        // the kind R8 gave it in the class it merged it into\n'),
        ('                    SettingsWriter settingsWriter = SettingsWriter.INSTANCE;\n', ''),
        ('ShizukuUtils.refreshState();', 'ShizukuHelper.INSTANCE.refreshState();'),
        ('if (SettingsWriter.isActivated()) {', 'if (ChargingStateSetter.INSTANCE.isActivated()) {'),
        ('xa.T(scope, context, "禁止软件联网", new NetworkSettingsCoroutine(',
         'GuardPageKit.launchLabeled(scope, context, "禁止软件联网", new NetworkSettingsCoroutine('),
        ('                ErrorReporter errorReporter = ErrorReporter.INSTANCE;\n'
         '                ErrorReporter.showToast(context, "请先选择要禁止联网的软件", null, 12);',
         '                ActivationToast.showShortToast(context, "请先选择要禁止联网的软件");'),
    ], 'unnamed/ToggleAction.java'),
    'unnamed/NetworkAppsLoader.java': (['kotlin.coroutines.jvm.internal.SuspendLambda', 'kotlin.jvm.functions.Function2'], [
        (' * One class carries eight unrelated tasks, and MutabilityOwnership picks which one runs. m copies\n'
         ' * that index into every fresh instance, so the choice survives a restart.',
         ' * Lists the apps whose networking can be blocked, by label, each marked if it is in the stored selection\n'
         ' * (kind 0 in the class R8 merged it into).'),
        ('public final class WallpaperExportJob extends iu2 implements in0 {',
         'public final class NetworkAppsLoader extends SuspendLambda implements Function2<Object, Object, Object> {'),
        ('    public WallpaperExportJob(Context context, Continuation continuation, int i) {',
         '    public NetworkAppsLoader(Context context, Continuation continuation) {'),
        ('this.MutabilityOwnership = i;', 'this.MutabilityOwnership = 0;'),
        ('public final Object h(Object obj, Object obj2) {', 'public final Object invoke(Object obj, Object obj2) {'),
        ('return ((WallpaperExportJob) m((n40) obj, (Continuation) obj2)).q(u33.a);',
         'return ((NetworkAppsLoader) create(obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);'),
        ('public final Continuation m(Object obj, Continuation continuation) {', 'public final Continuation create(Object obj, Continuation continuation) {'),
        ('return new WallpaperExportJob(this.causedBy, continuation, 0);', 'return new NetworkAppsLoader(this.causedBy, continuation);'),
        ('public final Object q(Object obj) {', 'public final Object invokeSuspend(Object obj) {'),
        ('        // The outer catch rethrows everything unchanged, so an IOException from close() leaves q\n'
         '        // undeclared instead of being wrapped.\n', ''),
        ('y30.S(obj);', 'kotlin.ResultKt.throwOnFailure(obj);'),
        ('Set selectedPackages = nf0.e;', 'Set selectedPackages = java.util.Collections.emptySet();'),
        ('// nf0.e is used when nothing is stored.', '// The empty set is used when nothing is stored.'),
        ('nk.Z(requestedPermissions, "android.permission.INTERNET") >= 0',
         'kotlin.collections.ArraysKt.indexOf(requestedPermissions, "android.permission.INTERNET") >= 0'),
        ('icon = new bb2(th);', 'icon = th;'), ('if (icon instanceof bb2) {', 'if (icon instanceof Throwable) {'),
        ('label = new bb2(th);', 'label = th;'), ('if (label instanceof bb2) {', 'if (label instanceof Throwable) {'),
        ('                    rk0 selector = new rk0(8);\n', ''),
        ('return yv.M0(arrayList, new wi(0, selector));',
         'return kotlin.collections.CollectionsKt.sortedWith(arrayList, java.util.Comparator.comparing(NetworkAppInfo::getLabel));'),
    ], 'unnamed/WallpaperExportJob.java'),
})


# ---- Advanced tools list (issue 13) ----
# ListLambda mode 2 (R8 merged four screens' lists into it) moved out into AdvancedToolsList, the tools list
# at the end of the Advanced page, and ShortcutAction case 3 (深空音效) into SoundEffectsAction. Left out of
# the list: the 电池魔法师 row with its wizard (WizardLambda and ts2.a are defined nowhere, and the wizard's
# body is not in the tree).
def tools_rules(text):
    """lp0_rules, R8's names of the list's types and of the clickable row (yt1.j) and divider (yt1.h)."""
    text = lp0_rules(text)
    for old, new in (('xi1', 'MutableState'), ('tm0', 'Action'), ('en0', 'ActionCallback'), ('uw', 'Object')):
        text = re.sub(rf'\b{old} (\w+)', rf'{new} \1', text)
        text = text.replace(f'({old}) ', f'({new}) ')
    for old, new in (('yt1.j(', 'SectionHeaderComposable.ShowLabeledField('), ('yt1.h(', 'SectionHeaderComposable.ShowDivider('),
                     ('u33 unit = u33.a;', 'Object unit = UnitObject.INSTANCE;'), ('x73 emptyMarker = rz.a;', 'Object emptyMarker = rz.a;'),
                     ('com.lorvevia.app.R();', 'composer5.skipToGroupEnd();')):
        text = text.replace(old, new)
    return text


TABLE.update({
    'unnamed/AdvancedToolsList.java': ([COMPOSER, 'androidx.compose.runtime.MutableState'], [
        (tools_rules, None),
        (without('import android.app.NotificationChannel;', 'import android.app.NotificationManager;'), ''),
        (without('import android.os.Build;', '', 'import com.lorvevia.app.R;', 'import com.lorvevia.app.ui.update.UpdateViewModel;', '',
                 'import java.util.ArrayList;', 'import java.util.List;', 'import java.util.Set;'), ''),
        (' * One lambda class that serves four screens; the constructor picks the mode and stores its\n'
         ' * arguments in the generic fields. Each mode gives the fields different types, and f() casts them\n'
         ' * back by position, so a constructor\'s field order and its branch in f() must change together.',
         ' * The Advanced page\'s tools list: the route rows hand their action to the callback through\n'
         ' * ActionRunner, the dialog rows raise their dialog\'s state through ToggleLambda.'),
        ('public final class ListLambda implements jn0 {', 'public final class AdvancedToolsList implements jn0 {'),
        ('    public ListLambda(ActionCallback actionCallback,', '    public AdvancedToolsList(ActionCallback actionCallback,'),
        (without('                    SectionHeaderComposable.ShowDivider(null, false, composer5, 0, 3);',
                 '                    boolean f3 = composer5.changed(actionCallback);',
                 '                    Object wizardAction = composer5.rememberedValue();',
                 '                    if (f3 || wizardAction == emptyMarker) {',
                 '                        wizardAction = new WizardLambda(actionCallback, 0);',
                 '                        composer5.updateRememberedValue(wizardAction);', '                    }',
                 '                    ts2.a((ActionCallback) wizardAction, composer5, 0);'), ''),
        (without('                    String j5 = vs2.j(R.string.battery_wizard, composer5);',
                 '                    String j6 = vs2.j(R.string.battery_wizard_desc, composer5);',
                 '                    boolean f7 = composer5.changed(actionCallback);',
                 '                    Object batteryWizardAction = composer5.rememberedValue();',
                 '                    if (f7 || batteryWizardAction == emptyMarker) {',
                 '                        batteryWizardAction = new ToggleLambda(2, actionCallback, mutableState5);',
                 '                        composer5.updateRememberedValue(batteryWizardAction);', '                    }',
                 '                    SectionHeaderComposable.ShowLabeledField(j5, j6, (Action) batteryWizardAction, null, true, true, null, null, composer5, 221184, 456);',
                 '                    SectionHeaderComposable.ShowDivider(null, false, composer5, 0, 3);'), ''),
        ('new ShortcutAction(context, 3)', 'new SoundEffectsAction(context, 3)'),
        ('            case 2: {\n                ActionCallback actionCallback', '            default: {\n                ActionCallback actionCallback'),
    ], 'unnamed/ListLambda.java'),
    'unnamed/SoundEffectsAction.java': ([], [
        (' * Runs one fixed action per kind; any kind above 8 disables wireless ADB.',
         ' * Opens the vendor\'s 深空音效 panel (the Advanced tools list); a failure shows a toast.'),
        ('public final class ShortcutAction implements Action {', 'public final class SoundEffectsAction implements Action {'),
        ('    public ShortcutAction(Context context, int kind) {', '    public SoundEffectsAction(Context context, int kind) {'),
        ('    public Object run() {', '    public Object invoke() {'),
        ('                    ErrorReporter errorReporter = ErrorReporter.INSTANCE;\n'
         '                    ErrorReporter.reportError(ctx, "打开深空音效失败", e, "深空音效");',
         '                    ActivationToast.showShortToast(ctx, "打开深空音效失败");'),
    ], 'unnamed/ShortcutAction.java'),
    'unnamed/ActionRunner.java': ([], [
        ('   public final Object run() {', '   public final Object invoke() {'),
        ('      UnitObject unit = UnitObject.INSTANCE;', '      Object unit = UnitObject.INSTANCE;'),
    ]),
})


# ---- open_source_licenses pages (issue 15, the licences part) ----
# SettingsPanelContent cases 3 and 4 (R8 merged them with the dial rows and a pointer lambda) moved out
# into LicenseListContent: the thanks text and the entries, an entry's tap handed to the callback
# (ModuleToggleInstaller index 1 opens open_source_licenses/{name}); the list itself moved out of
# OpenSourceLicenses (whose composables stay left out) into LicenseList.
TABLE.update({
    'unnamed/LicenseList.java': ([], [
        ('import android.content.Context;\n\nimport androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;\n\n', ''),
        ('CollectionUtils.singletonList(', 'java.util.Collections.singletonList('),
        ('CollectionUtils.listOf(new String[]{"OriginUI-NOTICE.txt", "Miuix-LICENSE.txt"})',
         'java.util.Arrays.asList("OriginUI-NOTICE.txt", "Miuix-LICENSE.txt")'),
        ('licenses = CollectionUtils.listOf(entries);', 'licenses = java.util.Arrays.asList(entries);'),
    ], 'unnamed/OpenSourceLicenses.java'),
    'unnamed/LicenseListContent.java': ([COMPOSER, 'androidx.compose.ui.Modifier', 'kotlin.jvm.functions.Function0'], [
        ('implements Function3 {', 'implements kotlin.jvm.functions.Function3 {'),
        ('ActionCallback ', 'UnaryFunction '),
        ('DensityUnit modifierBase = DensityUnit.INSTANCE;', 'Modifier modifierBase = Modifier.Companion;'),
        ('EmptyMarker empty = Empty.EMPTY;', 'Object empty = rz.a;'),
        ('UnitObject unit = UnitObject.INSTANCE;', 'Object unit = UnitObject.INSTANCE;'),
        ('ColumnScope scope = (ColumnScope) var1;', 'Object scope = var1;'),
        ('composer.shouldExecute(dirty & 1, (dirty & 17) != 16)', 'composer.shouldExecute((dirty & 17) != 16, dirty & 1)'),
        ('TextStyle style = ((ThemeColors) composer.consume(StyleKeys.themeColors)).bodyStyle;', 'Object style = null;'),
        ('long color = ((Dimens) composer.consume(StyleKeys.dimens)).textColor;',
         'long color = ((ThemeTypographyHolder) composer.consume(StyleKeys.COLORS)).contentColor;'),
        ('TextUtils2.text(', 'PageKit.text('),
        ('CollectionUtils.padding(CollectionUtils.paddingSymmetric(', 'zv.W(zv.U('),
        ('AppUiHelpers.rememberLambda(332703193, new SettingsPanelContent(callback, 4), composer)',
         'CoroutineLauncher.composableLambda(332703193, new LicenseListContent(callback, 4), composer)'),
        ('CollectionUtils.throwIndexOverflow();', 'kotlin.collections.CollectionsKt.throwIndexOverflow();'),
        ('composer.endGroup(false);', 'composer.endReplaceGroup();'),
        ('Iterator iterator = OpenSourceLicenses.licenses.iterator();', 'Iterator iterator = LicenseList.licenses.iterator();'),
        ('new TaskRunnable(2, callback, license)', '(Function0) () -> callback.invoke(license)'),
        ('(Action) action', '(Function0) action'),
        ('DialogComposables.', 'SectionHeaderComposable.'),
        (' * One Function3 whose behaviour is chosen by caseId. Cases 0, 1 and 3 and every other value build\n'
         ' * column content from (ColumnScope, Composer, dirty flags). Case 2 forwards an offset. Any caseId\n'
         ' * outside 0 to 3, including the 4 created by case 3, reaches the default branch.',
         ' * The open_source_licenses page\'s column: case 3 the thanks text and a box holding case 4, the\n'
         ' * entries, dividers between them; an entry\'s tap hands it to the callback.'),
    ], 'unnamed/SettingsPanelContent.java'),
})

# ---- About tab changelog (issue 10) ----
# The <app name>动态 section: ProjectsLambda (written) shows the changelog of UpdateLogViewModel through
# ComposableLambdaSwitch case 1 (R8 merged eleven bodies into it), moved out as ChangelogContent.
ABOUT_LEFT_OUT = tuple(k for k in ABOUT_LEFT_OUT if k != 'new ProjectsLambda(')
TABLE['unnamed/AboutScreenContent.java'][1].append(
    ('xa.b0(-24994042, new ProjectsLambda(', 'CoroutineLauncher.composableLambda(-24994042, new ProjectsLambda('))
TABLE['unnamed/ChangelogContent.java'] = ([COMPOSER, 'androidx.compose.foundation.layout.ColumnKt', 'androidx.compose.runtime.CompositionLocalMap',
                                           'androidx.compose.runtime.State', 'androidx.compose.ui.Alignment', 'androidx.compose.ui.Modifier',
                                           'androidx.compose.ui.layout.MeasurePolicy', 'kotlin.jvm.functions.Function0'], [
    (home_rules, None),
    ('public final class ComposableLambdaSwitch implements jn0 {', 'public final class ChangelogContent implements jn0 {'),
    ('    public ComposableLambdaSwitch(int id, Object first, Object second) {', '    public ChangelogContent(int id, Object first, Object second) {'),
    ('ur2 loading = (ur2) first;', 'State loading = (State) first;'), ('ur2 changelog = (ur2) second;', 'State changelog = (State) second;'),
    ('bg1 boxModifier = ', 'Modifier boxModifier = '),
    ('ue1 boxPolicy = yq.d(os.q, false);', 'MeasurePolicy boxPolicy = BoxKit.measurePolicy(Alignment.Companion.getTopStart(), false);'),
    ('pp alignment = os.z;', 'Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();'),
    ('tw columnPolicy = ColumnKt.columnMeasurePolicy(new ak(16.0F, true, spacingAlignment), alignment, composer, 54);',
     'MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(BatteryPageKit.spacedBy(16.0F), alignment, composer, 54);'),
    ('me1.c(null, 0L, 24.0F, composer, 384, 3);', 'ProgressKit.circularProgress(null, 24.0F, 0L, 0L, composer, 48, 13);'),
    ('iu1.d(', 'PageKit.text('),
], 'unnamed/ComposableLambdaSwitch.java')


# ---- wireless_debug page: status bar, notes card, field labels (issue 8) ----
# The steps' status bar nq1.e is ConnectionStatusBar (ui/pages; its row ConnectionStatusContent written), its
# disconnect ShortcutAction kind 9 (the default branch: WirelessActivation). R8's form also passes the
# activation flag, which the Kotlin bar does not take. The notes card BatteryReports.cardContent is
# ShizukuContentLambda's default branch, moved out as NotesCardContent; the explanation with the tutorial link
# is back in the steps.
TABLE['unnamed/WirelessDebugSteps.java'][0].append('com.lorvevia.app.ui.pages.ConnectionStatusBarKt')
TABLE['unnamed/WirelessDebugSteps.java'][1].extend([
    ('ServiceStatus status = (ServiceStatus) statusState.getValue();',
     'AdbConnectionState status = (AdbConnectionState) statusState.getValue();'),
    ('                    boolean booleanValue = (Boolean) runningState.getValue();\n', ''),
    ('boolean contextChanged = composer3.h(context2);', 'boolean contextChanged = composer3.changedInstance(context2);'),
    ('Object statusAction = composer3.L();', 'Object statusAction = composer3.rememberedValue();'),
    ('statusAction = new ShortcutAction(context2, 9);', 'statusAction = new WirelessActivation(context2, 9);'),
    ('composer3.h0(statusAction);', 'composer3.updateRememberedValue(statusAction);'),
    ('nq1.e(status, booleanValue, (tm0) statusAction, composer3, 8);',
     'ConnectionStatusBarKt.ConnectionStatusBar(status, (kotlin.jvm.functions.Function0) statusAction, composer3, 0);'),
    ('yt1.c(null, BatteryReports.cardContent, composer3, 384, 3);',
     'SectionHeaderComposable.ShowIconBox(null, CoroutineLauncher.composableLambda(-1609315437, new NotesCardContent(), composer3), composer3, 384, 3);'),
    # the explanation: the real AnnotatedString.Builder (R8's mh), the battery page's link style and clickable
    # text (uq2, w23.d), and its tap LinkClickHandler, of which R8's PairingLambda here is kind 2
    ('composer3.X(-1976505628);', 'composer3.startReplaceGroup(-1976505628);'),
    ('mh annotatedTextBuilder = new mh();', 'AnnotatedString.Builder annotatedTextBuilder = new AnnotatedString.Builder();'),
    ('annotatedTextBuilder.c(', 'annotatedTextBuilder.append('),
    ('annotatedTextBuilder.f("URL",', 'annotatedTextBuilder.pushStringAnnotation("URL",'),
    ('                    gs2 colorSchemeLocal = qx1.a;\n', ''),
    ('int styleIndex = annotatedTextBuilder.g(new uq2(((it1) composer3.j(colorSchemeLocal)).b, 0L, null, null, null, null, null, 0L, null, null, null, 0L, qx2.c, null, 61438));',
     'int styleIndex = annotatedTextBuilder.pushStyle(BatteryPageKit.linkStyle(((ThemeTypographyHolder) composer3.consume(StyleKeys.COLORS)).accentColor));'),
    ('annotatedTextBuilder.e(styleIndex);', 'annotatedTextBuilder.pop(styleIndex);'),
    ('annotatedTextBuilder.d();', 'annotatedTextBuilder.pop();'),
    ('oh annotatedText = annotatedTextBuilder.h();', 'AnnotatedString annotatedText = annotatedTextBuilder.toAnnotatedString();'),
    ('tz2 textStyle = tz2.a(((px1) composer3.j(qx1.b)).m, ((it1) composer3.j(colorSchemeLocal)).y, 0L, null, 0, 0L, 16777214);',
     'Object textStyle = null;'),
    ('bg1 paddedModifier = zv.W(zv.U(modifier, 8.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 8.0f, 7);',
     'Modifier paddedModifier = PageKit.paddingBottom(PageKit.padding(modifier, 8.0f, 0.0f), 8.0f);'),
    ('                    m42.a.getClass();\n                    bg1 clippedModifier = i40.L(paddedModifier, xa.l);\n', ''),
    ('boolean textChanged = composer3.f(annotatedText) | composer3.h(context2);',
     'boolean textChanged = composer3.changed(annotatedText) | composer3.changedInstance(context2);'),
    ('Object onTextClick = composer3.L();', 'Object onTextClick = composer3.rememberedValue();'),
    ('onTextClick = new PairingLambda(annotatedText, context2, 2);', 'onTextClick = new LinkClickHandler(annotatedText, context2, 2);'),
    ('composer3.h0(onTextClick);', 'composer3.updateRememberedValue(onTextClick);'),
    ('w23.d(annotatedText, clippedModifier, textStyle, false, 0, 0, null, (en0) onTextClick, composer3, 0);',
     'BatteryPageKit.clickableText(annotatedText, paddedModifier, textStyle, false, 0, 0, null, (kotlin.jvm.functions.Function1) onTextClick, composer3, 0);'),
])
TABLE['unnamed/WirelessDebugSteps.java'][0].append('androidx.compose.ui.text.AnnotatedString')
TABLE.update({
    'com/lorvevia/app/ui/pages/ComposableSingletons$ConnectionStatusBarKt.java': ([], [
        ('import functions.Function3;', 'import kotlin.jvm.functions.Function3;')]),
    # ShizukuContentLambda's default branch (R8 merged eighteen bodies into it): the notes card 补充说明
    'unnamed/NotesCardContent.java': ([COMPOSER, 'androidx.compose.foundation.layout.ColumnScope',
                                       'androidx.compose.runtime.ProvidableCompositionLocal'], [
        ('public final class ShizukuContentLambda implements TriFunction {',
         'public final class NotesCardContent implements kotlin.jvm.functions.Function3 {'),
        ('NodeFactory nodeFactory = LayoutTreeNode.CONSTRUCTOR;', 'kotlin.jvm.functions.Function0 nodeFactory = LayoutNode.CONSTRUCTOR;'),
        ('ColumnContentScope columnScope = (ColumnContentScope) obj;', 'ColumnScope columnScope = (ColumnScope) obj;'),
        ('UiComposer composer = (UiComposer) obj2;', 'Composer composer = (Composer) obj2;'),
        ('composer.shouldExecute(flags & 1, (flags & 17) != 16)', 'composer.shouldExecute((flags & 17) != 16, flags & 1)'),
        ('ModifierCompanion companion = ModifierCompanion.INSTANCE;', 'Modifier companion = Modifier.Companion;'),
        ('Modifier2 padded = KMapEntrySet.paddingAll(companion, 16.0f);', 'Modifier padded = PageKit.padding(companion, 16.0f, 16.0f);'),
        ('ColumnMeasurePolicy measurePolicy = MeasureUtil.columnMeasurePolicy(ArrangementSpec.top, DisplayUtils.start, composer, 0);',
         'MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);'),
        ('Long.hashCode(composer.compoundKeyHash)', 'Long.hashCode(composer.getCompositeKeyHashCode())'),
        ('LocalValueMap localMap = composer.currentLocalMap();', 'CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();'),
        ('Modifier2 materialized', 'Modifier materialized'),
        ('                    UiNodeDefaults.companion.getClass();\n', ''),
        ('composer.inserting', 'composer.getInserting()'),
        ('NodeUpdater.set(DisplayUtils.setMeasurePolicy,', 'ComposerSetter.set(LayoutConstants.SET_MEASURE_POLICY,'),
        ('NodeUpdater.set(DisplayUtils.setLocalMap,', 'ComposerSetter.set(LayoutConstants.SET_LOCAL_MAP,'),
        ('NodeUpdater.set(DisplayUtils.setCompositeKeyHash,', 'ComposerSetter.set(LayoutConstants.SET_KEY_HASH,'),
        ('NodeUpdater.set(DisplayUtils.setModifier,', 'ComposerSetter.set(LayoutConstants.SET_MODIFIER,'),
        ('                    NodeUpdater.updateCompositeKey(composer);\n', ''),
        # the typography styles and the font weight have no counterpart in the text adapter
        ('                    CompositionLocalKey typographyKey = StyleKeys.localTypography;\n', ''),
        ('TextStyleSpec titleStyle = ((ThemeColors) composer.consume(typographyKey)).titleStyle;', 'Object titleStyle = null;'),
        ('CompositionLocalKey colorsKey = StyleKeys.localColors;', 'ProvidableCompositionLocal colorsKey = StyleKeys.COLORS;'),
        ('ColorPalette strong = ColorPalette.strong;', 'Object strong = null;'),
        ('// Title in the accent color, weight strong, with', '// Title in the accent color, with'),
        ('TextStyleSpec smallStyle = ((ThemeColors) composer.consume(typographyKey)).smallBodyStyle;', 'Object smallStyle = null;'),
        ('TextStyleSpec smallStyle2 = ((ThemeColors) composer.consume(typographyKey)).smallBodyStyle;', 'Object smallStyle2 = null;'),
        ('.mutedTextColor', '.summaryColor'),
        ('TextComposable.text(', 'PageKit.text('),
        ('KMapEntrySet.paddingSides(companion, 0.0f, 0.0f, 0.0f, 8.0f, 7)', 'PageKit.paddingBottom(companion, 8.0f)'),
        ('KMapEntrySet.paddingSides(companion, 0.0f, 0.0f, 0.0f, 4.0f, 7)', 'PageKit.paddingBottom(companion, 4.0f)'),
        ('composer.endNode(true);', 'composer.endNode();'),
    ], 'unnamed/ShizukuContentLambda.java'),
})

# ---- notification_manager page, its other cards (issue 7) ----
# The permission card (nd1) is defined nowhere and is written (NotificationPermissionContent.kt); its rows'
# actions are PermissionGuideAction case 7 and default. The loading card is ComposableScreenLambda case 0,
# the error card GuardSettingsContent's default kind; its retry (DialogAction kind 6) is defined nowhere
# and is written (NotificationRetry.kt).
NOTIF_CARD_LAYOUT = [
    ('i22 ', 'CompositionLocalMap '), ('Modifier2 ', 'Modifier '),
    ('implements TripleFunction {', 'implements kotlin.jvm.functions.Function3 {'),
    ('    @Override // unnamed.TripleFunction\n    public final Object invoke3(', '    @Override\n    public final Object invoke('),
]
NOTIF_LOADING_NODE = [
    ('composer.createNode(u51.W);', 'composer.createNode(LayoutNode.CONSTRUCTOR);'), ('                    lz.c.getClass();\n', ''),
    ('nq1.N(composer, ', 'ModifierMaterializer.materialize(composer, '),
    ('ComposerSetter.set(NetworkHolder.setMeasurePolicy, ', 'ComposerSetter.set(LayoutConstants.SET_MEASURE_POLICY, '),
    ('ComposerSetter.set(NetworkHolder.setLocalMap, ', 'ComposerSetter.set(LayoutConstants.SET_LOCAL_MAP, '),
    ('ComposerSetter.set(NetworkHolder.setKeyHash, ', 'ComposerSetter.set(LayoutConstants.SET_KEY_HASH, '),
    ('ComposerSetter.set(NetworkHolder.setModifier, ', 'ComposerSetter.set(LayoutConstants.SET_MODIFIER, '),
    ('                    ComposerSetter.updateKeyHash(composer);\n', ''),
]
NOTIF_ERROR_NODE = [
    ('composer.createNode(colorKey);', 'composer.createNode(LayoutNode.CONSTRUCTOR);'),
    ('                    ProvidableHolder.c.getClass();\n', ''),
    ('ComposerSetter.set(NetworkHolder.S, ', 'ComposerSetter.set(LayoutConstants.SET_MEASURE_POLICY, '),
    ('ComposerSetter.set(NetworkHolder.R, ', 'ComposerSetter.set(LayoutConstants.SET_LOCAL_MAP, '),
    ('ComposerSetter.set(NetworkHolder.T, ', 'ComposerSetter.set(LayoutConstants.SET_KEY_HASH, '),
    ('ComposerSetter.set(NetworkHolder.Q, ', 'ComposerSetter.set(LayoutConstants.SET_MODIFIER, '),
    ('                    ComposerSetter.endSet(composer);\n', ''),
]
TABLE.update({
    'unnamed/NotificationAccessAction.java': (['androidx.compose.runtime.MutableState',
                                               'com.lorvevia.app.notification.NotificationPermissionStatus'], [
        *guard_part('NotificationAccessAction', 'PermissionGuideAction'),
        ('UnitObject unitR =', 'Object unitR ='), ('NotificationState', 'NotificationPermissionStatus'),
        (' * Runs one guide step chosen by actionId. Every branch returns the unit object, and launch\n'
         ' * failures are caught rather than thrown, except cancellation.',
         ' * The permission card\'s rows: 7 opens the app\'s notification settings while notifications are off,\n'
         ' * any other id the notification-access settings while the listener is not enabled.'),
        ('        // Ids 0 to 7 are handled explicitly; any other id falls to the notification-listener\n'
         '        // branch.\n', '        // 7 and the default: the steps R8 gave them in the class it merged them into\n'),
    ], 'unnamed/PermissionGuideAction.java'),
    'unnamed/NotificationLoadingContent.java': ([COMPOSER, 'androidx.compose.runtime.MutableState',
                                                 'androidx.compose.runtime.CompositionLocalMap', 'androidx.compose.ui.Modifier',
                                                 'androidx.compose.ui.layout.MeasurePolicy', 'androidx.compose.ui.Alignment'], [
        (guard_rules, None), *guard_part('NotificationLoadingContent', 'ComposableScreenLambda'), *NOTIF_CARD_LAYOUT, *NOTIF_LOADING_NODE,
        ('Modifier modifierA = SizeModifiers.size(BaseModifier.INSTANCE, 32.0f);',
         'Modifier modifierA = SizeModifiers.size(Modifier.Companion, 32.0f);'),
        ('LayoutPolicy rowMeasurePolicy = LayoutPolicies.box(NetworkHolder.boxAlignment, false);',
         'MeasurePolicy rowMeasurePolicy = BoxKit.measurePolicy(Alignment.Companion.getCenterStart(), false);'),
        ('AnimationSpecs.statusText(', 'PageKit.statusText('),
        (' * One lambda class for three screen parts, chosen by variant. Variant 0 shows a status line, 1 a\n'
         ' * shortcut field, and any other value draws numbered labels.',
         ' * The notifications\' card while the list loads: a status line, checking the permission or connecting.'),
    ], 'unnamed/ComposableScreenLambda.java'),
    'unnamed/NotificationErrorContent.java': ([COMPOSER, 'androidx.compose.runtime.MutableState', 'androidx.compose.runtime.State',
                                               'androidx.compose.runtime.CompositionLocalMap', 'androidx.compose.ui.Modifier',
                                               'androidx.compose.ui.layout.MeasurePolicy', 'kotlinx.coroutines.CoroutineScope',
                                               'com.lorvevia.app.common.Result'], [
        (guard_rules, None), *guard_part('NotificationErrorContent', 'GuardSettingsContent'), *NOTIF_CARD_LAYOUT, *NOTIF_ERROR_NODE,
        ('LayoutResult layoutResult = MeasureUtil.a(BrushFactory.d, NetworkHolder.y, composer, 0);',
         'MeasurePolicy layoutResult = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy('
         'androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);'),
        ('Modifier modifier = nq1.N(composer, colorConstants);', 'Modifier modifier = ModifierMaterializer.materialize(composer, Modifier.Companion);'),
        ('ReadableState resultState = (ReadableState) callbackField;', 'State resultState = (State) callbackField;'),
        ('((ApiResult) resultState.getValue()).a()', '((Result) resultState.getValue()).getErrorMessage()'),
        ('TextUtils3.D(', 'kotlin.text.StringsKt.contains('),
        ('new DialogAction(scope, context, model, firstState, secondState, 6)',
         'new NotificationRetry(scope, context, model, firstState, secondState)'),
        ('new ShortcutAction(context, 7)', '(Action) () -> {\n'
         '                            ActivationToast.postToast(0, context, "请在Logcat中搜索 \'NotificationViewModel\' 查看详细日志");\n'
         '                            return kotlin.Unit.INSTANCE;\n                        }'),
        ('DialogComposables.h(null, false, composer, 0, 3);', 'SectionHeaderComposable.ShowDivider(null, false, composer, 0, 3);'),
        # the diagnostics row's leading icon is not in the build
        ('AnimationSpecs.defaultSpec', 'null'),
        (' * Renders one of several settings blocks. Each constructor stores its arguments in the shared\n'
         ' * Object fields, and kind decides how invoke3 casts them.',
         ' * The notifications\' card when loading failed: the reason, 点击重新尝试, and the diagnostics hint.'),
        ('    // Selects which settings block invoke3 renders.\n', '    // the kind R8 gave it in the class it merged it into (any outside 0 to 5)\n'),
        ('     * Each field holds a different type for each kind. A kind must come from the constructor that\n'
         '     * stores the matching types, or the casts in invoke3 throw ClassCastException.',
         '     * scope, context, the view model (data), the list\'s result (callback), the checking and permission states.'),
        ('     * This is the only constructor that takes kind from the caller. A kind of 0 selects the\n'
         '     * confirm and cancel buttons, and any value outside 0 to 5 selects the connection-error block.',
         '     * The page passes kind 6.'),
    ], 'unnamed/GuardSettingsContent.java'),
})


# ---- 电池魔法师, the fake battery state (issue 9) ----
# BatteryTestContent kind 1 (R8 merged three dialog bodies into it) moved out into BatteryWizardContent:
# the level slider and the buttons 假装充电 / 假装没充电 / 恢复真实状态. DeviceStateCommand, the buttons'
# commands, is mended in place (its music widget branch and its failure message).
def wizard_rules(text):
    """BatteryWizardContent: object types and composer calls under invented names, the layouts, the
    theme's colours (typography left to the defaults), the slider and buttons (BatteryWizardKit)."""
    for old, new in (('AvailableRange', 'MutableFloatState'), ('PersistentMap', 'CompositionLocalMap'),
                     ('CompositionKey', 'Object'), ('ColumnMeasurePolicy', 'MeasurePolicy'), ('RowMeasurePolicy', 'MeasurePolicy')):
        text = re.sub(rf'\b{old}\b', new, text)
    text = re.sub(r'ProtoElement\.setCompositeHash\((\w+), composer2, setHash3, composer2\);', r'ComposerSetter.set(setHash3, composer2, \1);', text)
    text = re.sub(r'TextStyle (\w+) = \(\(Typography\) composer2\.consume\(typographyKey2\)\)\.\w+;', r'Object \1 = null;', text)
    text = re.sub(r'MeasureUtil\.layout\(', 'ColumnKt.columnMeasurePolicy(', text)
    text = re.sub(r'new SpacedArrangement\(8\.0f, true, new ArrangementAlignment\(4\)\)', 'BatteryPageKit.spacedBy(8.0f)', text)
    text = re.sub(r'WeightModifier (\w+) = new WeightModifier\(', r'Modifier \1 = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(Modifier.Companion, ', text)
    text = re.sub(r'ButtonColors (\w+) = ButtonDefaults\.buttonColors\(0L, 0L, composer2, 15\);', r'Object \1 = null;', text)
    for old, new in (('Long.hashCode(composer2.compoundKeyHash)', 'Long.hashCode(composer2.getCompositeKeyHashCode())'),
                     ('composer2.getCurrentLocalMap()', 'composer2.getCurrentCompositionLocalMap()'),
                     ('ComposedModifier.materialize(', 'ModifierMaterializer.materialize('), ('composer2.inserting', 'composer2.getInserting()'),
                     ('                    NodeCompanion.INSTANCE.getClass();\n', ''), ('                    ComposerSetter.commitHash(composer2);\n', ''),
                     ('DisplayUtils.SET_MEASURE_POLICY', 'LayoutConstants.SET_MEASURE_POLICY'), ('DisplayUtils.SET_LOCAL_MAP', 'LayoutConstants.SET_LOCAL_MAP'),
                     ('DisplayUtils.SET_HASH', 'LayoutConstants.SET_KEY_HASH'), ('DisplayUtils.SET_MODIFIER', 'LayoutConstants.SET_MODIFIER'),
                     ('SpacedArrangement spacing', 'Arrangement.HorizontalOrVertical spacing'), ('composer2.end(true);', 'composer2.endNode();'),
                     ('((ColorScheme) composer2.consume(colorsKey2)).onSurfaceVariant', '((ThemeTypographyHolder) composer2.consume(colorsKey2)).summaryColor'),
                     ('((ColorScheme) composer2.consume(colorsKey2)).onSurface', '((ThemeTypographyHolder) composer2.consume(colorsKey2)).contentColor'),
                     ('((ColorScheme) composer2.consume(colorsKey2)).primary', '((ThemeTypographyHolder) composer2.consume(colorsKey2)).accentColor'),
                     ('TextComposable.text(', 'PageKit.text('), ('new TextAlignment(5)', 'null'), ('new TextAlignment(3)', 'null'),
                     ('Require.fail("invalid weight; must be greater than zero");', 'throw new IllegalArgumentException("invalid weight; must be greater than zero");'),
                     ('ColorValue.withAlpha(', 'BatteryWizardKit.withAlpha('), ('Buttons.button(', 'BatteryWizardKit.button(')):
        text = text.replace(old, new)
    return text


TABLE.update({
    'unnamed/BatteryWizardContent.java': ([COMPOSER, 'androidx.compose.runtime.MutableState', 'androidx.compose.runtime.MutableFloatState',
                                           'androidx.compose.runtime.CompositionLocalMap', 'androidx.compose.runtime.ProvidableCompositionLocal',
                                           'androidx.compose.ui.Modifier', 'androidx.compose.ui.Alignment', 'androidx.compose.ui.layout.MeasurePolicy',
                                           'androidx.compose.foundation.layout.Arrangement', 'androidx.compose.foundation.layout.ColumnKt',
                                           'androidx.compose.foundation.layout.ColumnScope', 'androidx.compose.foundation.layout.RowKt',
                                           'kotlinx.coroutines.CoroutineScope'], [
        (wizard_rules, None), *guard_part('BatteryWizardContent', 'BatteryTestContent'),
        ('implements Function3 {', 'implements kotlin.jvm.functions.Function3 {'),
        ('UnitObject unitObject = UnitObject.INSTANCE;', 'Object unitObject = kotlin.Unit.INSTANCE;'),
        ('EmptyMarker emptyMarker = Empty.INSTANCE;', 'Object emptyMarker = rz.a;'),
        ('NodeFactory nodeFactory = LayoutNode.CONSTRUCTOR;', 'kotlin.jvm.functions.Function0 nodeFactory = LayoutNode.CONSTRUCTOR;'),
        ('composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)', 'composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)'),
        ('FillModifier shape2 = SizeModifiers.FILL_MAX_WIDTH;', 'Modifier shape2 = SizeModifiers.FILL_MAX_WIDTH;'),
        ('BoxMeasurePolicy boxPolicy2 = ColorSchemeProvider.boxMeasurePolicy(DisplayUtils.TOP_START, false);',
         'MeasurePolicy boxPolicy2 = BoxKit.measurePolicy(Alignment.Companion.getTopStart(), false);'),
        ('HorizontalAlignment centerHorizontally2 = DisplayUtils.CENTER_HORIZONTALLY;',
         'Alignment.Horizontal centerHorizontally2 = Alignment.Companion.getCenterHorizontally();'),
        ('CompositionLocal typographyKey2 = StyleKeys.LOCAL_TYPOGRAPHY;', 'Object typographyKey2 = null;'),
        ('CompositionLocal colorsKey2 = StyleKeys.LOCAL_COLORS;', 'ProvidableCompositionLocal colorsKey2 = StyleKeys.COLORS;'),
        ('ColorConstants.symmetricPaddingDefault(shape2, 0.0f, 2.0f, 1)', 'PageKit.padding(shape2, 0.0f, 2.0f)'),
        ('Resources res = (Resources) composer2.consume(AndroidCompositionLocals_androidKt.c);',
         'Resources res = ((Context) composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getResources();'),
        # the level's style (32 sp, bold, primary): its colour given to the text, size and weight left to the defaults
        ('long fontSize = TextUnits.sp(32);', 'long fontSize = 0L;'), ('FontWeight bold2 = FontWeight.BOLD;', 'Object bold2 = null;'),
        ('TextStyle style = new TextStyle(levelColor, fontSize, bold2, null, 0L, 0, 0L, 16777208);', 'Object style = null;'),
        ('PageKit.text(string, modifier11, 0L, 0L,', 'PageKit.text(string, modifier11, levelColor, fontSize,'),
        ('ColorConstants.paddingDefault(EmptyModifier.INSTANCE, 0.0f, 0.0f, 0.0f, 8.0f, 7)', 'PageKit.paddingBottom(Modifier.Companion, 8.0f)'),
        ('VerticalArrangement top = Arrangements.TOP;', 'Arrangement.Vertical top = Arrangement.INSTANCE.getTop();'),
        ('HorizontalAlignment start2 = DisplayUtils.START;', 'Alignment.Horizontal start2 = Alignment.Companion.getStart();'),
        ('FloatRange levelRange2 = new FloatRange(1.0f, 100.0f);',
         'kotlin.ranges.ClosedFloatingPointRange levelRange2 = kotlin.ranges.RangesKt.rangeTo(1.0f, 100.0f);'),
        ('new ActionInvoker(this.modifier, this.appContext, level, this.level, this.isCharging, 5)',
         'new BatteryLevelAction(this.modifier, this.appContext, level, this.level, this.isCharging)'),
        ('Sliders.slider(sliderValue, (Callback) sliderListener, shape2, sliderEnabled, levelRange2, 98, null, 0.0f, 0.0f, composer2, 196992);',
         'BatteryWizardKit.slider(sliderValue, (kotlin.jvm.functions.Function1) sliderListener, shape2, sliderEnabled, levelRange2, 98, composer2, 0);'),
        ('EmptyMarker spaceBetween = Arrangements.SPACE_BETWEEN;', 'Arrangement.Horizontal spaceBetween = Arrangement.INSTANCE.getSpaceBetween();'),
        ('VerticalAlignment topAlignment = DisplayUtils.TOP;', 'Alignment.Vertical topAlignment = Alignment.Companion.getTop();'),
        ('RowLayout.measurePolicy(', 'RowKt.rowMeasurePolicy('),
        ('ButtonColors restoreColors = new ButtonColors(ColorValue.TRANSPARENT, primary2, ColorValue.TRANSPARENT, primaryFaded2, new ColorValue(primary), new ColorValue(primaryFaded));',
         'Object restoreColors = BatteryWizardKit.outlined(primary2, primaryFaded2, primary, primaryFaded);'),
        (', composer2, 12582912, 360);', ', composer2, 0);'), (', composer2, 12582960, 352);', ', composer2, 0);'),
        # the moved-out part's comments, which told of the merged class it came from
        ('     * In kinds 0 and 1 this holds a Boolean. In kind 2 it holds a Map keyed by ToggleItem.key,\n'
         '     * read as the on/off state of each row.', '     * A Boolean: true while a command runs, which disables every control.'),
        ('     * Kind 0 reads it as a Number for the speed. Kind 1 hands it to the button and slider actions.\n'
         '     * Kind 2 reads it as a Boolean, and while it is true every toggle is disabled.',
         '     * The running command\'s Job, handed to the button and slider actions.'),
        ('     * Holds the per-kind payload: a MutableState for kind 0, an MutableFloatState for kind 1, a List\n'
         '     * of ToggleItem for kind 2.', '     * The MutableFloatState of the shown and slid level.'),
        ('    // Selects which section this lambda renders: 0 speed, 1 battery, 2 toggle list.\n    public final int kind;',
         '    // the kind R8 gave it in the class it merged it into\n    public final int kind;'),
    ], 'unnamed/BatteryTestContent.java'),
    'unnamed/DeviceStateCommand.kt': ([], [
        ('            else -> AppUiHelpers.runSuspending(BackgroundDispatcher.instance) {\n'
         '                MusicWidgetSetup.restoreDefaults(context)\n            }',
         '            else -> uilambdas.RestoreOriginalMusicWidgetValueTask(context)'),
        ('        ErrorReporter.reportFailure(context, context.getString(R.string.adb_command_failed))',
         '        ActivationToast.showShortToast(context, context.getString(R.string.adb_command_failed))'),
    ]),
})


# The 电池魔法师 row of the Advanced tools list comes back (the tools block above leaves it out while its
# dialog was missing): its pair leaving the row out is dropped, its string reads mended.
TABLE['unnamed/AdvancedToolsList.java'][1][:] = [p for p in TABLE['unnamed/AdvancedToolsList.java'][1]
                                                 if not (isinstance(p[0], str) and 'R.string.battery_wizard' in p[0])]
TABLE['unnamed/AdvancedToolsList.java'][1].extend(
    (f'vs2.j(R.string.{name}, composer5)', f'androidx.compose.ui.res.StringResources_androidKt.stringResource(com.lorvevia.app.R.string.{name}, composer5, 0)')
    for name in ('battery_wizard', 'battery_wizard_desc'))


# The bug-report page's drop target (电池日志解析): a zip dropped on the page goes to the same parse path
# as the picked one (BatteryPageKit.launchLogParse starts BatteryCapacityLoader2 in the page's scope).
TABLE.update({
    'unnamed/DragDropListener.java': (['androidx.compose.runtime.MutableState', 'kotlinx.coroutines.CoroutineScope'], [
        (lambda text: re.sub(r'\bxi1\b', 'MutableState', re.sub(r'\bn40\b', 'CoroutineScope', text)), None),
        ('StreamUtils.setFlag(this.dragState, true);', 'this.dragState.setValue(Boolean.TRUE);'),
        ('AppUiHelpers.launchFromContext(this.scope, this.context, "电池日志解析", new BatteryCapacityLoader2(this.context, uri, '
         'this.logName, elapsedRealtime, this.fileState, this.errorState, mutableState, this.dragState, null));',
         'BatteryPageKit.launchLogParse(this.scope, this.context, uri, this.logName, elapsedRealtime, this.fileState, '
         'this.errorState, mutableState, this.dragState);'),
    ]),
})


# ---- activation section (issue 5): the activation method, 执行模式 and Shizuku 授权 ----
# GuardSettingsContent kind 1 (the activation rows of FeatureSettingsScreen) moved out into
# ActivationSectionContent, FeatureSettingsKt.ActivationMethodItem into ActivationMethodItem and
# ActionInvoker kind 1 (the dialog's choice) into ActivationChoiceAction; ShizukuPermissionRequest is
# mended in place. The view model's method state is the section's own state of the dialog's enum.
ACT_IMPORTS = [COMPOSER, 'androidx.compose.runtime.MutableState', 'com.lorvevia.app.ui.dialogs.ActivationMethod']


def act_item_rules(text):
    """ActivationMethodItem: the composer's R8 names on its parameter, the row under its name."""
    text = lp0_rules(text)
    for old, new in (('composer.X(', 'composer.startReplaceGroup('), ('composer.p(false)', 'composer.endReplaceGroup()'),
                     ('composer.d(', 'composer.changed('), ('tm0 onClick', 'Function0 onClick'), ('ny trailing', 'Function2 trailing'),
                     ('xa.b0(', 'CoroutineLauncher.composableLambda('), ('SectionHeaderComposable.settingsItem(', 'SectionHeaderComposable.ShowLabeledField(')):
        text = text.replace(old, new)
    return text


TABLE.update({
    'unnamed/ActivationSectionContent.java': (ACT_IMPORTS, [
        (guard_rules, None), *guard_part('ActivationSectionContent', 'GuardSettingsContent'),
        ('implements TripleFunction {', 'implements kotlin.jvm.functions.Function3 {'),
        ('    @Override // unnamed.TripleFunction\n    public final Object invoke3(', '    @Override\n    public final Object invoke('),
        ('import com.lorvevia.app.ui.notification.NotificationViewModel;\n\nimport java.text.SimpleDateFormat;\n'
         'import java.util.Date;\nimport java.util.List;\nimport java.util.Locale;\n', ''),
        ('ActivationSectionContent(AdvancedFeaturesViewModel scope,', 'ActivationSectionContent(MutableState scope,'),
        ('AdvancedFeaturesViewModel viewModel = (AdvancedFeaturesViewModel) scopeField;', 'MutableState viewModel = (MutableState) scopeField;'),
        ('ActivationMode value = (ActivationMode) viewModel.fingerprintEnabledState.getValue();',
         'ActivationMethod value = (ActivationMethod) viewModel.getValue();'),
        ('FeatureSettingsKt.a(value, ', 'ActivationMethodItem.ActivationMethodItem(value, '),
        ('DialogComposables.h(', 'SectionHeaderComposable.ShowDivider('),
        ('Log2.logError();', 'Log2.noWhenBranchMatched();'),
        (' * Renders one of several settings blocks. Each constructor stores its arguments in the shared\n'
         ' * Object fields, and kind decides how invoke3 casts them.',
         ' * The activation rows: 请选择激活方式 (the chosen method), 执行模式 (the scheme and whether writes are\n'
         ' * verified) and 功能守护者; each row raises its dialog\'s flag or runs its action.'),
        ('    // Selects which settings block invoke3 renders.\n', '    // the kind R8 gave it in the class it merged it into\n'),
        ('    /**\n     * Each field holds a different type for each kind. A kind must come from the constructor that\n'
         '     * stores the matching types, or the casts in invoke3 throw ClassCastException.\n     */\n', ''),
    ], 'unnamed/GuardSettingsContent.java'),
    'unnamed/ActivationMethodItem.java': ([COMPOSER, 'androidx.compose.runtime.ScopeUpdateScope', 'com.lorvevia.app.ui.dialogs.ActivationMethod',
                                           'kotlin.jvm.functions.Function0', 'kotlin.jvm.functions.Function2'], [
        (act_item_rules, None),
        ('public abstract class FeatureSettingsKt {', 'public final class ActivationMethodItem {'),
        ('restartScope.updateScope(new ActivationItemRestart(method, onClick, changed, 2));',
         'restartScope.updateScope((Composer c, Integer f) -> { ActivationMethodItem(method, onClick, c, changed | 1); return kotlin.Unit.INSTANCE; });'),
    ], 'unnamed/FeatureSettingsKt.java'),
    'unnamed/ActivationChoiceAction.java': (['androidx.compose.runtime.MutableState', 'com.lorvevia.app.ui.dialogs.ActivationMethod',
                                             'kotlinx.coroutines.CoroutineScope'], [
        ('public final class ActionInvoker implements SuspendFunction {',
         'public final class ActivationChoiceAction implements kotlin.jvm.functions.Function1 {'),
        ('    public ActionInvoker(', '    public ActivationChoiceAction('),
        ('    @Override // unnamed.SuspendFunction\n', '    @Override\n'),
        ('PermissionChoice choice = (PermissionChoice) obj;', 'ActivationMethod choice = (ActivationMethod) obj;'),
        ('permissionAction.run();', 'permissionAction.invoke();'),
        ('AppUiHelpers.launchFromContext(', 'GuardPageKit.launchLabeled('),
        ('return UnitObject.a;', 'return UnitObject.INSTANCE;'),
        (' * kind picks the branch in invoke, and each branch casts the five fields to its own types. Which\n'
         ' * constructor argument lands in which field depends on the overload.',
         ' * The activation-method dialog\'s choice: closes the dialog, then 独立激活 runs the page action (the\n'
         ' * wireless_debug route) and Shizuku asks for its permission (Shizuku 授权, ShizukuPermissionRequest).'),
    ], 'unnamed/ActionInvoker.java'),
    'unnamed/ShizukuPermissionRequest.kt': ([], [
        ('package unnamed\n\nimport kotlin.coroutines.Continuation\n',
         'package unnamed\n\nimport androidx.compose.runtime.MutableState\nimport com.lorvevia.app.shizuku.ShizukuHelper\n'
         'import kotlin.coroutines.Continuation\nimport kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED\n'
         'import kotlinx.coroutines.CoroutineScope\nimport kotlinx.coroutines.Dispatchers\n'),
        # the adapter SuspendBlock is no SuspendLambda: create is the body's own member
        ('    override fun create(value: Any?, continuation: Continuation<*>): Continuation<*> {',
         '    fun create(value: Any?, continuation: Continuation<*>): Continuation<*> {'),
        ('@JvmField val state: MutableValue,', '@JvmField val state: MutableState<Any?>,'),
        ('SuspendBlock(2, continuation), BinaryFunction {', 'SuspendBlock(2, continuation), Function2<Any?, Any?, Any?> {'),
        ('val taskScope = scope as TaskScope', 'val taskScope = scope as CoroutineScope'),
        ('val unit = UnitResult.INSTANCE', 'val unit = Unit'),
        ('val suspended = SuspendMarker.COROUTINE_SUSPENDED', 'val suspended = COROUTINE_SUSPENDED'),
        ('Failures.illegalState(', 'throw IllegalStateException('),
        ('Results.throwOnFailure(', 'CoroutineSupport.throwOnFailure('),
        ('val dispatcher = IoDispatcher.INSTANCE', 'val dispatcher = Dispatchers.IO'),
        ('val status = outcome as ValuePair', 'val status = outcome as Pair<*, *>'),
        ('status.left as Boolean', 'status.first as Boolean'), ('status.right as Boolean', 'status.second as Boolean'),
        # ShizukuManager is ShizukuHelper (its status texts; start = refreshState, which marks it ready)
        ('ShizukuManager.start()', 'ShizukuHelper.refreshState()'),
        ('val statusFlow = ShizukuManager.status', 'val statusFlow = ShizukuHelper.statusText'),
        ('ShizukuManager.hasPermission()', 'ShizukuHelper.hasPermission()'),
        (lambda t: re.sub(r'statusFlow\.update\(null, (.*)\)', r'statusFlow.value = \1', t), None),
        ('state.setValue(true)', 'state.value = true'), ('state.setValue(null)', 'state.value = null'),
        ('Delays.delay(', 'CoroutineSupport.delay('),
    ]),
    # the dialog's fixed title slot (dialoglambdas.ActivationMethodDialogLambda1)
    'com/lorvevia/app/ui/dialogs/ComposableSingletons$ActivationMethodDialogKt.java': ([], [
        ('import g1.f_2;', 'import kotlin.jvm.functions.Function2;'),
        ('public static f_2 lambda_1', 'public static Function2 lambda_1'),
        ('public final f_2 getLambda_1', 'public final Function2 getLambda_1'),
    ]),
})


# ---- Advanced tab: 激活Scene, the first-visit intro and the diagnostic report (issue 12) ----
# The activation is the first part of the R8-merged SceneActivationCoroutine (its other members load
# app lists and the flash model), moved out as SceneActivation; the Scene download link is case 2 of
# PermissionGuideAction, moved out as SceneDownloadAction. ErrorReporter has no showFailureToast: the
# activation's failure toasts are ActivationToast's.
TABLE.update({
    'unnamed/SceneActivation.kt': ([], [
        ('class SceneActivationCoroutine(', 'class SceneActivation('),
        ('                showShortToast(context, "Scene激活成功")', '                ActivationToast.showShortToast(context, "Scene激活成功")'),
        ('ErrorReporter.showFailureToast(context, "Scene激活失败")', 'ActivationToast.showLongToast(context, "Scene激活失败")'),
        ('ErrorReporter.showFailureToast(context, "Scene激活出错")', 'ActivationToast.showLongToast(context, "Scene激活出错")'),
        ('DiagnosticReport.current.get()?.logThrowable(e)', '(DiagnosticReport.threadReport.get() as DiagnosticReport?)?.logThrowable(e)'),
    ], 'unnamed/SceneActivationCoroutine.kt'),
    'unnamed/SceneDownloadAction.java': ([], [
        *guard_part('SceneDownloadAction', 'PermissionGuideAction'),
        ('            case 2:', '            default:'), ('UnitObject unitR =', 'Object unitR ='),
        (' * Runs one guide step chosen by actionId. Every branch returns the unit object, and launch\n'
         ' * failures are caught rather than thrown, except cancellation.',
         ' * Scene 下载: closes the dialog that offers it and opens the Scene download link.'),
        ('        // Ids 0 to 7 are handled explicitly; any other id falls to the notification-listener\n'
         '        // branch.\n', '        // 2: the step R8 gave it in the class it merged it into\n'),
    ], 'unnamed/PermissionGuideAction.java'),
    # the first-visit intro's two buttons: cases 3 and 4 of PermissionGuideAction
    'unnamed/AdvancedIntroAction.java': ([], [
        *guard_part('AdvancedIntroAction', 'PermissionGuideAction'),
        ('            case 4:', '            default:'), ('UnitObject unitR =', 'Object unitR ='),
        (' * Runs one guide step chosen by actionId. Every branch returns the unit object, and launch\n'
         ' * failures are caught rather than thrown, except cancellation.',
         ' * The Advanced page\'s first-visit intro: 3 closes it, 4 closes it and opens the tutorial; both mark the\n'
         ' * page as seen (advanced_features/first_time_advanced_page).'),
        ('        // Ids 0 to 7 are handled explicitly; any other id falls to the notification-listener\n'
         '        // branch.\n', '        // 3 or 4: the steps R8 gave them in the class it merged them into\n'),
    ], 'unnamed/PermissionGuideAction.java'),
    # the diagnostic report a failed switch publishes (ErrorReporter.reportSetupFailure): R8's names of the
    # coroutine-context element, StateFlow, the charset and the collection helpers are the real ones;
    # ErrorCode and ReportSnapshot are ResultStatus and DiagnosticSummary under other names
    'unnamed/DiagnosticReport.java': (['kotlin.coroutines.AbstractCoroutineContextElement', 'kotlin.coroutines.CoroutineContext',
                                        'java.nio.charset.StandardCharsets'], [
        ('public final class DiagnosticReport extends BaseOption {', 'public final class DiagnosticReport extends AbstractCoroutineContextElement {'),
        ('public static final TransitionSpec limiter = new TransitionSpec(6);',
         'public static final CoroutineContext.Key<DiagnosticReport> limiter = new CoroutineContext.Key<DiagnosticReport>() {};'),
        ('    public ErrorCode status;', '    public ResultStatus status;'),
        ('ErrorCode type = result.status;', 'ResultStatus type = result.status;'),
        ('ErrorCode myStatusCode = status;', 'ResultStatus myStatusCode = status;'),
        ('nk.c0(stackTrace) : Arrays.asList(nk.S(stackTrace, 0, 12))', 'Arrays.asList(stackTrace) : Arrays.asList(Arrays.copyOfRange(stackTrace, 0, 12))'),
        ('.getBytes(pu.a).length', '.getBytes(StandardCharsets.UTF_8).length'),
        (' * with pu.a, and', ' * in UTF-8, and'),
        ('if (lj2.a0(new String[]{', 'if (Arrays.asList(new String[]{'),
    ]),
    'unnamed/ErrorReporter.java': (['com.lorvevia.app.settings.SettingsWriter', 'kotlin.collections.CollectionsKt',
                                     'kotlinx.coroutines.flow.FlowKt', 'kotlinx.coroutines.flow.MutableStateFlow',
                                     'kotlinx.coroutines.flow.StateFlow', 'kotlinx.coroutines.flow.StateFlowKt', 'java.util.List'], [
        ('public static final MultiRoleHolder listeners = new MultiRoleHolder(16);',
         'public static final MutableStateFlow listeners = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());'),
        ('public static final StateFlowDelegate sharedState = (StateFlowDelegate) listeners.secondary;',
         'public static final StateFlow sharedState = FlowKt.asStateFlow(listeners);'),
        ('public static void publish(ReportSnapshot report) {', 'public static void publish(DiagnosticSummary report) {'),
        ('ConnectionStateFlow flow = (ConnectionStateFlow) listeners.primary;', 'MutableStateFlow flow = listeners;'),
        ('ArrayList updatedList = yv.J0((Collection) flow.getValue(), report);',
         'List updatedList = CollectionsKt.plus((Collection) flow.getValue(), report);'),
        ('flow.update(null, updatedList);', 'flow.setValue(updatedList);'),
        ('ReportSnapshot emitted = report.buildReport();', 'DiagnosticSummary emitted = report.buildReport();'),
        ('StringBuilder summaryBuilder = DatabaseUpgrade.newBuilder("应用：7.2 (78)\\n设备：", manufacturer, " ", model, "\\n系统：Android ");',
         'StringBuilder summaryBuilder = new StringBuilder("应用：7.2 (78)\\n设备：").append(manufacturer).append(" ").append(model).append("\\n系统：Android ");'),
        ('DatabaseUpgrade.appendAll(summaryBuilder, buildId, "\\n执行通道：", status, "\\n执行方案：");',
         'summaryBuilder.append(buildId).append("\\n执行通道：").append(status).append("\\n执行方案：");'),
    ]),
    'unnamed/FeatureOperationResult.java': ([], [
        ('CaseInsensitiveCompare.objectsEqual(this.cause, that.cause)', 'java.util.Objects.equals(this.cause, that.cause)'),
    ]),
})

# ---- About tab: 赞赏 (issue 15) ----
# The row 支持作者 is SwitchLambda case 6 (R8 merged ten blocks into it), moved out as DonateRowContent; its
# action GuardSwitchTask kind 1 (R8 merged it with 立即执行检查) as DonateAction, which raises the
# dialog's flag; the dialog's body ShizukuContentLambda case 8 (two paragraphs) as DonateDialogBody.
# The task DonateAction's form launched next, WidgetTaskCoroutine(context, null, 5), is defined nowhere
# (WidgetTaskCoroutine.kt holds only top-level functions) and is left out. MainTabs shows the dialog.
def string_res(text):
    """R8's stringResource outlines (vs2.j, TextUtils2.stringResource) -> the real one, which takes a flag word."""
    return re.sub(r'\b(?:vs2\.j|TextUtils2\.stringResource)\((R\.string\.\w+), composer\)',
                  r'StringResources_androidKt.stringResource(\1, composer, 0)', text)


STRING_RES = 'androidx.compose.ui.res.StringResources_androidKt'
# the notes card's pairs for the same R8 forms (ShizukuContentLambda's scope, composer, layout node and colours)
NOTES_NODE_PAIRS = [pr for pr in TABLE['unnamed/NotesCardContent.java'][1] if isinstance(pr[0], str) and pr[0].lstrip().startswith(
    ('NodeFactory', 'ColumnContentScope', 'UiComposer', 'composer.', 'Long.hashCode', 'LocalValueMap', 'Modifier2 materialized',
     'UiNodeDefaults', 'NodeUpdater', 'CompositionLocalKey'))]
ABOUT_LEFT_OUT = tuple(k for k in ABOUT_LEFT_OUT if k != 'new SwitchLambda(')
TABLE['unnamed/AboutScreenContent.java'][1].append(
    ('xa.b0(1408895555, new SwitchLambda(this.theme, context, this.onDonateClick, 6), composer2)',
     'CoroutineLauncher.composableLambda(1408895555, new DonateRowContent(this.theme, context, this.onDonateClick, 6), composer2)'))
TABLE.update({
    'unnamed/DonateRowContent.java': ([COMPOSER, 'androidx.compose.foundation.layout.ColumnScope', 'androidx.compose.runtime.MutableState',
                                       STRING_RES, 'kotlinx.coroutines.CoroutineScope'], [
        (lp0_rules, None), (string_res, None),
        (' * Composable content blocks shared by several screens; {@code variant} selects which block runs.',
         ' * The About tab\'s 赞赏 row 支持作者: its action DonateAction raises the dialog\'s flag (MainTabs shows the dialog).'),
        ('public final class SwitchLambda implements jn0 {', 'public final class DonateRowContent implements kotlin.jvm.functions.Function3 {'),
        ('     * Selects the branch in f. Values 0 to 8 have their own branches and any other value runs the\n'
         '     * default branch. The same value must be used with the argument types that branch casts to, or\n'
         '     * f throws ClassCastException.', '     * The variant R8 gave it in the class it merged it into (6).'),
        ('    public SwitchLambda(Object thirdValue, Context context, xi1 state, int variant) {',
         '    public DonateRowContent(Object thirdValue, Context context, MutableState state, int variant) {'),
        ('public final Object f(Object receiver, Object composerArg, Object changedArg) {',
         'public final Object invoke(Object receiver, Object composerArg, Object changedArg) {'),
        ('x73 empty = rz.a;', 'Object empty = rz.a;'), ('u33 unit = u33.a;', 'Object unit = kotlin.Unit.INSTANCE;'),
        ('n40 launchScope = (n40) third;', 'CoroutineScope launchScope = (CoroutineScope) third;'),
        ('xi1 dialogState = (xi1) second;', 'MutableState dialogState = (MutableState) second;'),
        ('uw columnScope = (uw) receiver;', 'ColumnScope columnScope = (ColumnScope) receiver;'),
        ('composer.O(changed & 1, (changed & 0x11) != 16 ? true : falseValue)',
         'composer.shouldExecute((changed & 0x11) != 16 ? true : falseValue, changed & 1)'),
        ('// Both h calls must run', '// Both changedInstance calls must run'),
        ('new GuardSwitchTask(launchScope, dialogState, context)', 'new DonateAction(launchScope, dialogState, context)'),
        ('SectionHeaderComposable.actionItem(title, subtitle, (tm0) donateAction,',
         'SectionHeaderComposable.ShowLabeledField(title, subtitle, (Action) donateAction,'),
        ('com.lorvevia.app.R();', 'composer.skipToGroupEnd();'),
    ], 'unnamed/SwitchLambda.java'),
    'unnamed/DonateAction.java': (['androidx.compose.runtime.MutableState', 'kotlinx.coroutines.CoroutineScope'], [
        (' * One Action class with two behaviours. kind selects which one, and the constructor overload that\n'
         ' * was used fixes it.', ' * 支持作者: opens the 赞赏 dialog by setting its flag.'),
        ('public final  class GuardSwitchTask implements Action {', 'public final class DonateAction implements Action {'),
        ('     * The order (scope, guardState, context) selects kind 1, the enable path.',
         '     * Kind 1 in the class R8 merged it into.'),
        ('    public GuardSwitchTask(n40 scope, xi1 guardState, Context context) {',
         '    public DonateAction(CoroutineScope scope, MutableState guardState, Context context) {'),
        ('n40 scope', 'CoroutineScope scope'), ('xi1 guardState', 'MutableState guardState'),
        ('public final Object run() {', 'public final Object invoke() {'),
        ('UnitObject unit = UnitObject.INSTANCE;', 'Object unit = UnitObject.INSTANCE;'),
        ('                    // Every kind other than 0 lands here. The switch is set on before the\n'
         '                    // background task is launched.\n', ''),
        ('                    AppUiHelpers.launchWithDefaults(scope, null, new WidgetTaskCoroutine(context, null, 5), 3);\n', ''),
    ], 'unnamed/GuardSwitchTask.java'),
    'unnamed/DonateDialogBody.java': ([COMPOSER, 'androidx.compose.foundation.layout.Arrangement', 'androidx.compose.foundation.layout.ColumnKt',
                                       'androidx.compose.foundation.layout.ColumnScope', 'androidx.compose.runtime.CompositionLocalMap',
                                       'androidx.compose.runtime.ProvidableCompositionLocal', 'androidx.compose.ui.Alignment',
                                       'androidx.compose.ui.Modifier', 'androidx.compose.ui.layout.MeasurePolicy', STRING_RES], [
        (string_res, None), *NOTES_NODE_PAIRS,
        (' * Composable bodies selected by kind; obj, obj2 and obj3 must have the types the chosen branch\n'
         ' * casts them to, otherwise the cast throws ClassCastException. Every branch returns\n'
         ' * UnitResult.INSTANCE.', ' * The 赞赏 dialog\'s body (kind 8 in the class R8 merged it into): two paragraphs, the second in the accent colour.'),
        ('public final class ShizukuContentLambda implements TriFunction {',
         'public final class DonateDialogBody implements kotlin.jvm.functions.Function3 {'),
        ('ModifierCompanion modifier = ModifierCompanion.INSTANCE;', 'Modifier modifier = Modifier.Companion;'),
        ('FillModifier fillWidth = ColorSchemeProvider.fillWidth;', 'Modifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;'),
        ('HorizontalAlignment start = DisplayUtils.start;', 'Alignment.Horizontal start = Alignment.Companion.getStart();'),
        ('ColumnMeasurePolicy measurePolicy = MeasureUtil.columnMeasurePolicy(ArrangementSpec.top, start, composer, 48);',
         'MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), start, composer, 48);'),
        # the typography styles, the font weight and the line height have no counterpart in the text adapter
        ('TextStyleSpec bodyStyle = ((ThemeColors) composer.consume(typographyKey)).bodyStyle;', 'Object bodyStyle = null;'),
        ('// First paragraph in the body style and text color. The sp(22) argument is\n'
         '                    // shared with the second paragraph.', '// First paragraph in the text color.'),
        ('                    // A copy of the body style with the weight set to ColorPalette.strong. The\n'
         '                    // theme style itself is left unchanged.\n', ''),
        ('TextStyleSpec strongBodyStyle = TextStyleSpec.copy(((ThemeColors) composer.consume(typographyKey)).bodyStyle, 0L, 0L, ColorPalette.strong, 0, 0L, 16777211);',
         'Object strongBodyStyle = null;'),
        ('// Second paragraph in the accent color, using the strong copy.', '// Second paragraph in the accent color.'),
        ('.textColor', '.contentColor'), ('TextUtils2.sp(22)', '0L'), ('TextComposable.text(', 'PageKit.text('),
        ('SpacerUtils.spacer(composer, ColorSchemeProvider.height(modifier, 16.0f));', 'PageKit.spacer(PageKit.height(modifier, 16.0f), composer, 0);'),
        ('return UnitResult.INSTANCE;', 'return kotlin.Unit.INSTANCE;'),
    ], 'unnamed/ShizukuContentLambda.java'),
})


# ---- Advanced tab: 全局高刷 (issue 12) ----
# TaskRunner case 2 (R8 merged eight actions into it), moved out as HighRefreshPicker: the row's rate choice.
# Its query state is the row's own (HighRefreshSwitch.ModeQueryState: an operation running, the last one's
# error), the rates are HighRefreshSwitch.rates (DeviceSupport is defined nowhere; DeviceDiagnostics, which
# reads them the same way, stays out), ToastHelper.show is ActivationToast's short toast.
TABLE.update({
    'unnamed/HighRefreshPicker.java': (['androidx.compose.runtime.MutableState', 'kotlin.collections.CollectionsKt'], [
        *guard_part('HighRefreshPicker', 'TaskRunner'),
        (' * One class serves several actions. kind picks the branch in invoke, and each constructor fixes\n'
         ' * which slot its arguments land in, so a kind must be built with the constructor whose slot order\n'
         ' * its branch casts back.',
         ' * 全局高刷\'s rate choice: puts the display\'s high rates in rates and opens the picker, or toasts when\n'
         ' * there is none.'),
        ('        // Every branch except kind 7 returns u33.a. Kind 7 returns a Boolean instead.\n',
         '        // 2: the kind R8 gave it in the class it merged it into\n'),
        ('u33 unit = u33.a;', 'Object unit = UnitObject.INSTANCE;'), ('            case 2: {', '            default: {'),
        ('x02 uiState = ((LockIconState) receiverValue).uiState;', 'MutableState uiState = (MutableState) receiverValue;'),
        ('xi1 rates = (xi1) holderValue;', 'MutableState rates = (MutableState) holderValue;'),
        ('xi1 pickerVisible = (xi1) payloadValue;', 'MutableState pickerVisible = (MutableState) payloadValue;'),
        ('DeviceSupport.getHighRefreshRates(context);', 'HighRefreshSwitch.rates(context);'),
        ('// zv.v(modes) only sizes the list.', '// The count of modes only sizes the list.'),
        ('new ArrayList(zv.v(modes));', 'new ArrayList(CollectionsKt.collectionSizeOrDefault(modes, 10));'),
        ('ToastHelper.show(context, "当前分辨率没有可用高刷档位", null, 12);',
         'ActivationToast.showShortToast(context, "当前分辨率没有可用高刷档位");'),
        ('((ModeQueryState) uiState.getValue())', '((HighRefreshSwitch.ModeQueryState) uiState.getValue())'),
    ], 'unnamed/TaskRunner.java'),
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
