/*
 * Zero-argument actions on a ClipboardViewModel chosen by kind: 0 reports whether editing is
 * allowed, 1 selects all text, and any other kind calls the dismiss callback.
 */
package unnamed;

public final class TextFieldActions implements Action {
    public final int kind;
    public final ClipboardViewModel state;

    public TextFieldActions(ClipboardViewModel clipboardPopupViewModel, int i) {
        this.kind = i;
        this.state = clipboardPopupViewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        UnitResult unit = UnitResult.INSTANCE;
        ClipboardViewModel clipboardPopupViewModel = this.state;
        switch (i) {
            case 0:
                // Returns a boxed Boolean rather than the unit result.
                return !clipboardPopupViewModel.readOnly;
            case 1:
                // The selection spans the whole text, so "abc" gives range 0 to 3; the new value
                // goes to onValueChange, and its selection is kept in both lastSelection and
                // pendingValue before the state update.
                FieldValue selectedValue = ClipboardViewModel.withSelection(clipboardPopupViewModel.currentState().value, TextRanges.range(0, clipboardPopupViewModel.currentState().value.text.length()));
                clipboardPopupViewModel.onValueChange.invoke(selectedValue);
                long selection = selectedValue.selection;
                clipboardPopupViewModel.lastSelection = new SelectionHolder(selection);
                clipboardPopupViewModel.pendingValue = FieldValue.copy(clipboardPopupViewModel.pendingValue, null, selection, 5);
                clipboardPopupViewModel.updateState(true);
                break;
            default:
                Action action = clipboardPopupViewModel.onDismiss;
                // A null onDismiss makes this kind do nothing.
                if (action != null) {
                    action.invoke();
                }
                break;
        }
        return unit;
    }
}
