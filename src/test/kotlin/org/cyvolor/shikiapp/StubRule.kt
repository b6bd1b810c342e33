package org.cyvolor.shikiapp

import org.cyvolor.shikiapp.stubs.ShikiStub
import org.junit.rules.ExternalResource

/** Запускает заглушку сервера Shikimori один раз на JVM и направляет на неё приложение (shiki.url). */
class StubRule : ExternalResource() {
    override fun before() {
        // Set before every test so the app's requests go to the stub.
        System.setProperty("shiki.url", origin)
        // Resets stub data so one test's changes do not leak into the next.
        ShikiStub.reset()
    }

    companion object {
        /**
         * Lazy on the companion, so the server starts once per JVM no matter how many tests use
         * the rule.
         */
        val origin: String by lazy { ShikiStub.start() }
    }
}
