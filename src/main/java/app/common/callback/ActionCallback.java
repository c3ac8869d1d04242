/*
 * Deprecated no-argument callback; implementers put their action in onAction.
 */
package app.common.callback;

@Deprecated
public interface ActionCallback {
    /**
     * 表示一个无参数、无返回值的行为回调。
     */
    void onAction();
}
