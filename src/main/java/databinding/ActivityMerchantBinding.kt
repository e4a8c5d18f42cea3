/*
 * Holds the merchant screen's views in untyped fields, or else a shared flow with its receiver.
 * Each constructor fills one set and leaves the other null, so any one instance carries only one
 * of them.
 */
package databinding

import app.splash.RelayedValue
import app.splash.RelayedValueReceiver
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The merchant screen's binding (the second constructor). The same class also pairs a shared flow
 * [sharedFlow] with the receiver [receiver] that the shared collector's branch 14 also hands each
 * value to.
 */
class ActivityMerchantBinding(@JvmField val sharedFlow: MutableSharedFlow<RelayedValue>?, @JvmField val receiver: RelayedValueReceiver?) {
    // y6: the merchant screen's binding (kind 6): its root, scan and submit buttons, the code box
    // and the toolbar holder.
    @JvmField var root: Any? = null
    @JvmField var scanButton: Any? = null
    @JvmField var submitButton: Any? = null
    @JvmField var input: Any? = null
    @JvmField var toolbarContainer: Any? = null

    /** The code box under the name the merchant's submit button reads it by. */
    @JvmField var codeInput: Any? = null

    /**
     * Passes a null flow and receiver to the primary constructor, then stores the views, so input
     * and codeInput end up holding the same object.
     */
    constructor(root: Any, scanButton: Any, submitButton: Any, input: Any, toolbarContainer: Any, kind: Int) : this(null, null) {
        this.root = root
        this.scanButton = scanButton
        this.submitButton = submitButton
        this.input = input
        this.codeInput = input
        this.toolbarContainer = toolbarContainer
    }
}
