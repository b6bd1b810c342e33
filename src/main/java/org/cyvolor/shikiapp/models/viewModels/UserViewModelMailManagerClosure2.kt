package org.cyvolor.shikiapp.models.viewModels

import kotlin.jvm.internal.FunctionReferenceImpl

internal class UserViewModelMailManagerClosure2(
    receiver: Any?,
) : FunctionReferenceImpl(
        0,
        receiver,
        UserViewModel.MailManager::class.java,
        "<init>",
        "<init>(Lorg/cyvolor/shikiapp/models/viewModels/UserViewModel;)V",
        0,
    ),
    () -> UserViewModel.MailManager {
    override fun invoke(): UserViewModel.MailManager = (receiver as UserViewModel).MailManager()
}
