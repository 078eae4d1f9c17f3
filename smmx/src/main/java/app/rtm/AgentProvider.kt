package app.rtm

interface AgentProvider {
    fun getAgent(): RtmAgent
}
