/*
 * Finds the Compose host under an Android view, then walks its unmerged semantics tree to list the
 * texts shown and to run a node's click action as a tap would. Both walks read properties by key
 * name through value. Texts are gathered parent first, while the click search tests children
 * before their parent, so the deepest match wins.
 */
package com.torvato.module_home;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Reads a composed screen the way accessibility does, through its semantics tree, and taps nodes
 * by the text they show.
 */
final class ComposeTree {

    private final SemanticsNode root;

    ComposeTree(View window) {
        // The unmerged tree keeps each text on its own node instead of merging it into a clickable
        // parent. If no ViewRootForTest lies under window, find gives null and this line throws.
        root = find(window).getSemanticsOwner().getUnmergedRootSemanticsNode();
    }

    /** All texts shown, in tree order. */
    List<String> texts() {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    /** Taps the innermost clickable node that shows the text. */
    void click(String text) {
        SemanticsNode target = clickable(root, text);
        if (target == null) {
            throw new AssertionError("nothing clickable shows " + text + " in " + texts());
        }
        // OnClick holds an AccessibilityAction whose action is a no-argument Kotlin function;
        // invoking it runs the click handler directly, with no touch event.
        Object action = value(target, "OnClick");
        ((kotlin.jvm.functions.Function0<?>) ((androidx.compose.ui.semantics.AccessibilityAction<?>) action).getAction()).invoke();
    }

    /**
     * For a clickable card holding a clickable button that shows the text, the button is returned,
     * because children are searched before the node itself.
     */
    private SemanticsNode clickable(SemanticsNode node, String text) {
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = clickable(child, text);
            if (found != null) {
                return found;
            }
        }
        if (value(node, "OnClick") != null) {
            List<String> texts = new ArrayList<>();
            collect(node, texts);
            // Substring match over every text under the node: "立即开通" finds a node showing
            // "¥19.9立即开通".
            if (texts.stream().anyMatch(shown -> shown.contains(text))) {
                return node;
            }
        }
        return null;
    }

    private static void collect(SemanticsNode node, List<String> texts) {
        Object text = value(node, "Text");
        if (text != null) {
            for (Object line : (List<?>) text) {
                texts.add(line.toString());
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            collect(child, texts);
        }
    }

    private static Object value(SemanticsNode node, String name) {
        // Returns the first entry whose key name matches, or null when the node lacks the
        // property.
        for (Map.Entry<? extends SemanticsPropertyKey<?>, ?> entry : node.getConfig()) {
            if (entry.getKey().getName().equals(name)) {
                return entry.getValue();
            }
        }
        return null;
    }

    private static ViewRootForTest find(View view) {
        if (view instanceof ViewRootForTest) {
            return (ViewRootForTest) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ViewRootForTest found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
