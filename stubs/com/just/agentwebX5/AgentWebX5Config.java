/*
 * Stand-in for AgentWebX5's settings holder (com.just.agentwebX5), which no registry serves: whether
 * the web layer logs and checks in debug mode. Off in this build.
 */
package com.just.agentwebX5;

public final class AgentWebX5Config {

    public static boolean DEBUG = false;

    private AgentWebX5Config() {
    }
}
