/*
 * Callback the presenter uses to show a message link in a modal.
 */
package systemmessage

interface SystemMessageClickUi {
    fun showModal(label: String?, link: String, subType: String, callbackUrl: String)
}
