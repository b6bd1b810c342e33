/*
 * Each invocation constructs a fresh inner MailManager of the given view model.
 */
package org.cyvolor.shikiapp.models.viewModels

internal class UserViewModelMailManagerClosure2(
    private val model: UserViewModel,
) : () -> UserViewModel.MailManager {
    override fun invoke(): UserViewModel.MailManager = model.MailManager()
}
