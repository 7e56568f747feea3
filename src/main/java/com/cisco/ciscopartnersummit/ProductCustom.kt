/*
 * Configures a BaseProduct subclass for this app. It adds a session-type service, registers the
 * feature plugins, returns fixed app key and id strings, and picks a login provider from the auth
 * config. Each registration override calls super first, so the base services and plugins are in
 * place before these are added.
 */
package com.cisco.ciscopartnersummit

import android.content.Context

import agenda.AgendaPlugin

import app.linkedin.LinkedInNavigationHandler

import app.meetings.MeetingFeature
import app.meetings.remote.MeetingRemoteSourceImpl

import chat.ChatPlugin

import com.pritelor.proxy.BaseProduct

import core.CorePlugin

import attendee.AttendeeEvents

import files.FilesPlugin

import linkedin.LinkedInComponent
import linkedin.LinkedInPlugin

import locator.ServiceLocator

import maps.MapPlugin

import notes.NotesPlugin

import oauth.OAuthLoginApi
import oauth.store.OAuthStore

import proxy.auth.ProxyLoginApi

import session.SessionPlugin
import session.impl.SessionImpl
import session.module.SessionModule
import session.type.SessionTypeKey

import survey.SurveyPlugin

open class ProductCustom(context: Context) : BaseProduct(context) {
    override fun registerServices() {
        super.registerServices()
        // The SessionModule is stored under the SessionTypeKey class as its lookup key.
        registerService(SessionTypeKey::class.java, SessionModule(this))
    }

    override fun registerPlugins() {
        super.registerPlugins()
        addPlugin(CorePlugin(mContext))
        addPlugin(ChatPlugin(mContext, this))
        addPlugin(NotesPlugin(mContext, this))
        addPlugin(SurveyPlugin(mContext, this))
        addPlugin(AgendaPlugin(mContext, this))
        addPlugin(MapPlugin(mContext, this))
        addPlugin(FilesPlugin(mContext, this))
        // SessionPlugin and MeetingFeature are given a factory lambda rather than a built
        // SessionImpl or MeetingRemoteSourceImpl.
        addPlugin(SessionPlugin(mContext, this) { SessionImpl() })
        addPlugin(MeetingFeature(mContext, this) { MeetingRemoteSourceImpl() })
        addPlugin(LinkedInPlugin(mContext,this))
    }

    override fun appKey(): String {
        return "YOUR_APP_KEY"
    }

    override fun appId(): String {
        return "YOUR_APP_ID"
    }

    /** Chooses the auth type: [Proxy | OAuth], otherwise LinkedIn **/
    override fun createAuthProvider(): AttendeeEvents {
        // The type string is matched exactly, so "Proxy" or "OAUTH" would not match. Any other
        // value falls through to LinkedInNavigationHandler, which takes its LinkedInComponent from
        // ServiceLocator.
        val authType = authConfig().type()
        return  when {
            authType == "proxy" -> ProxyLoginApi()
            authType == "oauth" -> OAuthLoginApi(OAuthStore(), mContext)
            else -> LinkedInNavigationHandler(ServiceLocator.getComponent(this, LinkedInComponent::class))
        }
    }
}
