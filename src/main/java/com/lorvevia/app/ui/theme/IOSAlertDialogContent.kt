/*
 * Builds the body of a single-button alert dialog: an optional centered title with a divider under
 * it, a message area that scrolls when it is too tall, a second divider, and a full-width button
 * row that calls onConfirm when tapped. Sizes and line heights come from DialogConstants, and
 * colors and type styles from MaterialTheme.
 */
package com.lorvevia.app.ui.theme

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * A null title removes both the title block and its divider, and switches the message from
 * centered to start alignment. The composable does not close any dialog itself; tapping only
 * invokes onConfirm.
 */
@Composable
internal fun IOSAlertDialogContent(
    title: String?,
    onConfirm: () -> Unit,
    message: String,
    buttonText: String,
) {
    // Children stack top to bottom in declaration order: title, divider, message, divider, button.
    Column(
        verticalArrangement = Arrangement.Top
    ) {
        // 标题区域
        if (title != null) {
            // The bottom padding (16dp) is smaller than the top padding (20dp), so the title sits
            // closer to the divider below it.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 24.dp,
                        top = 20.dp,
                        end = 24.dp,
                        bottom = 16.dp
                    ),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = title,
                    style = MaterialTheme.typography.titleLarge,
                    fontWeight = FontWeight.Bold,
                    color = MaterialTheme.colorScheme.onSurface,
                    textAlign = TextAlign.Center
                )
            }
        }

        // 分割线
        if (title != null) {
            // This divider is drawn only with a title, so an untitled dialog does not open with a
            // line.
            androidx.compose.material3.HorizontalDivider(
                thickness = DialogConstants.DIVIDER_THICKNESS,
                color = MaterialTheme.colorScheme.outline
            )
        }

        // 内容区域（独立滚动）
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(
                    max = LocalConfiguration.current.screenHeightDp.dp * 0.8f - 120.dp
                )
        ) {
            // The enclosing Box caps the height at 80% of the screen minus 120dp. On an 800dp
            // screen that is 640 - 120 = 520dp, and longer messages scroll here while the button
            // stays visible. The padding comes after verticalScroll, so it scrolls along with the
            // text.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .padding(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // 消息文本的样式，添加行间距
                val bodyTextStyle = MaterialTheme.typography.bodyMedium.copy(
                    lineHeight = DialogConstants.BODY_TEXT_LINE_HEIGHT
                )

                // fillMaxWidth lets Start alignment reach the left edge instead of shrinking to
                // fit the text.
                Text(
                    text = message,
                    style = bodyTextStyle,
                    color = MaterialTheme.colorScheme.onSurface,
                    textAlign = if (title != null) TextAlign.Center else TextAlign.Start,
                    modifier = Modifier.fillMaxWidth(),

                    )
            }
        }

        // 按钮区域（水平分割线）
        androidx.compose.material3.HorizontalDivider(
            thickness = DialogConstants.DIVIDER_THICKNESS,
            color = MaterialTheme.colorScheme.outline
        )

        // 单按钮覆盖整个底部区域
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(DialogConstants.BUTTON_HEIGHT)
                .clickable { onConfirm() },
            contentAlignment = Alignment.Center
        ) {
            // The whole BUTTON_HEIGHT row is clickable, not just this label.
            Text(
                text = buttonText,
                style = MaterialTheme.typography.bodyLarge,
                fontWeight = FontWeight.Bold,
                color = MaterialTheme.colorScheme.primary
            )
        }
    }
}
