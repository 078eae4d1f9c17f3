/*
 * Exercises the conversation DAO against an in-memory Room database of the messaging schema, which
 * tearDown closes after each test. Rows go in through saveConversation, which takes an API result
 * plus three mappers, so mapping and storage are tested together. Reads use the DAO's direct
 * queries and the observeAllConversations stream; the tests take that stream's first emission with
 * a blocking call. allowMainThreadQueries lets the whole test run synchronously on its own thread.
 */
package app.conversation.dao

import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import app.integration.IntegrationContextMapper
import app.messages.mapper.ConversationAlertsApiMapper
import app.messages.mapper.ConversationAlertActionsApiMapper
import com.fenlelia.messaging.core.common.data.database.MessagingDatabase
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationModel
import com.fenlelia.messaging.core.inbox.data.datasource.dto.ConversationApiResult
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConversationDaoTest {
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), MessagingDatabase::class.java)
        .allowMainThreadQueries().build()
    private val dao = db.conversationDao()

    @After
    fun tearDown() = db.close()

    /**
     * Only the ids and preview vary between calls. The hash is built from the conversation id, so
     * "c1" gets "hash-c1", and the value 2 becomes the unread count checked below.
     */
    private fun api(conversationId: String, itemId: String, partnerId: String, preview: String) = ConversationApiResult(
        conversationId, itemId, "ad", "2024-05-01T10:00:00Z", preview, 0, "hash-$conversationId", partnerId,
        "Ana", null, null, 2, null, null, null, null, itemName = "Bike", isAvailable = true
    )

    /**
     * Every call gets fresh mappers and the same fixed trailing arguments. It returns the stored
     * model, whose local id the first test compares.
     */
    private fun save(result: ConversationApiResult) = dao.saveConversation(
        result, IntegrationContextMapper(), ConversationAlertsApiMapper(), ConversationAlertActionsApiMapper(), true, null, null
    )

    @Test
    fun syncedConversationIsStoredOnceWithItsPartnerAndListedInTheInbox() {
        save(api("c1", "i1", "p1", "Hi"))
        // The same conversation id is saved a second time; it is expected to update the existing
        // row rather than add another.
        val updated = save(api("c1", "i1", "p1", "Still there?"))

        val inbox = dao.observeAllConversations().blockingFirst()
        assertEquals(listOf("c1"), inbox.map { it.conversationServerId })
        assertEquals(updated.id, inbox[0].id)
        assertEquals("Still there?", inbox[0].lastMessagePreview)
        // The count 2 comes from the fixed argument in api.
        assertEquals(2, inbox[0].unreadMessages)
        // Saving creates a partner row from partnerId, and the conversation links to it by the
        // partner's local id, not by "p1".
        assertEquals(dao.getPartnerByUserServerId("p1")!!.id, inbox[0].partnerId)
        assertEquals("c1", dao.getConversationByItem("p1", "ad", "i1")!!.conversationServerId)
    }

    @Test
    fun itemQueriesMatchItemTypeAndPartner() {
        save(api("c1", "i1", "p1", "a"))
        save(api("c2", "i1", "p2", "b"))
        save(api("c3", "i2", "p1", "c"))
        // This row is inserted directly, without a server conversation id. The set check below
        // expects the inbox stream to list only the three synced rows.
        dao.insertConversation(ConversationModel("i3", "ad").apply {
            partnerId = dao.getPartnerByUserServerId("p1")!!.id
            initializedStatus = 2
        })

        assertEquals(setOf("c1", "c2", "c3"), dao.observeAllConversations().blockingFirst().map { it.conversationServerId }.toSet())

        // The match is on item id and type only, so both partners' rows for "i1" change, while
        // "c3", on another item, keeps its flag.
        dao.markUnavailableByItem("i1", "ad")
        assertFalse(dao.getConversationByConversationId("c1")!!.isAvailable)
        assertFalse(dao.getConversationByConversationId("c2")!!.isAvailable)
        assertTrue(dao.getConversationByConversationId("c3")!!.isAvailable)

        // The delete is also scoped to the partner, so only "c2" goes and the count is 1; "c1", on
        // the same item, stays.
        assertEquals(1, dao.deleteByItem("p2", "i1", "ad"))
        assertNull(dao.getConversationByConversationId("c2"))
        assertEquals("c1", dao.findConversationByItemAndPartner("i1", "p1")!!.conversationServerId)
    }

    @Test
    fun apiAnswerIsMappedWithItsAlertsAndOpenIntegrations() {
        // The JSON is parsed by Gson as the API would deliver it. It carries one alert with one
        // action and two integrations, one of them completed.
        val json = """{"conversationId":"c9","itemId":"i9","itemType":"ad","lastMessageDate":"2024-05-01T10:00:00.000Z",
            "partnerId":"p9","unseenCounter":3,"realtimeContext":{"presenceStatus":"online","jid":"p9@chat"},
            "alerts":[{"id":"a1","type":"safety","title":"Careful","text":"Never pay in advance","icon_url":"u",
              "actions":[{"id":"x","type":"link","url":"https://help","text":"More","presentationStyleMobile":"custom"}]}],
            "integrations":[{"isCompleted":false,"updated":"","created":"","integration_name":"delivery","message":"",
              "actions":[{"label":"Ship","href":"https://ship","extraInfo":{"k":"v"}}]},
              {"isCompleted":true,"updated":"","created":"","integration_name":"payment","message":"","actions":[]}]}"""
        save(Gson().fromJson(json, ConversationApiResult::class.java))

        val stored = dao.getConversationByConversationId("c9")!!
        assertEquals(3, stored.unreadMessages)
        // realtimeContext's presenceStatus is expected to land in status.
        assertEquals("online", stored.realTime!!.status)
        assertEquals("p9@chat", stored.realTime!!.jid)
        val alert = stored.evdeDexList.single()
        assertEquals("Never pay in advance", alert.text)
        // The action's presentationStyleMobile is expected to land in presentationStyle.
        assertEquals("custom", alert.actions.single().presentationStyle)
        // Of the two integrations, only the uncompleted "delivery" one is expected to be stored;
        // "payment", marked completed, is dropped.
        val integration = stored.integrationContextList.single()
        assertEquals("delivery", integration.integrationName)
        assertEquals(listOf("Ship"), integration.integrationActionList.map { it.label })
    }
}
