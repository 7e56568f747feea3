package com.pritelor.core.model

import io.reactivex.Observable

/** Emits the app information each time it is loaded. */
interface AppInfoProvider {
    fun appInfo(): Observable<AppInfo>
}
