/*
 * Input connection wrapper that forwards commitContent to its delegate and reports false when no
 * delegate is attached, instead of calling through a null reference.
 */
package unnamed;

import android.os.Bundle;
import android.view.inputmethod.InputContentInfo;

public class ContentCommitWrapper extends InputConnectionBase {
    public ContentCommitWrapper(InputConnectionTarget inputConnectionTarget, EditorInfoProvider editorInfoProvider) {
        super(inputConnectionTarget, editorInfoProvider);
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int i, Bundle bundle) {
        InputConnectionTarget inputConnectionTarget = this.delegate;
        return inputConnectionTarget != null && inputConnectionTarget.commitContent(inputContentInfo, i, bundle);
    }
}
