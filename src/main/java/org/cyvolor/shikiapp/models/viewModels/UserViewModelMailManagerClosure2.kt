package org.cyvolor.shikiapp.models.viewModels

internal class UserViewModelMailManagerClosure2(
    private val receiver: Any?,
) : () -> UserViewModel.MailManager {
    override fun invoke(): UserViewModel.MailManager = (receiver as UserViewModel).MailManager()
}
