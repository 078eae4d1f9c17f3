/*
 * Stores one chat message as a row of the messages table, tied by foreign key to a conversation
 * row and kept unique by its server message id. Instances also move between Android components as
 * Parcelable and feed list diffing through ComparableItem. Identity rests on the local id alone,
 * while content comparison checks the message fields one by one. The grouping flags are kept out
 * of the table but still travel in the parcel. writeToParcel and createFromParcel must handle
 * fields in the same order, or every value after a mismatch is read wrongly.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.dao.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import app.resources.ComparableItem
import com.fenlelia.messaging.core.conversation.data.model.MessageWithAttachment
import java.util.Date

@Entity(
	tableName = "messages",
	foreignKeys = [
		ForeignKey(
			entity = ConversationModel::class,
			parentColumns = ["id"],
			childColumns = ["conversation"]
		)
	],
	indices = [
		Index("conversation"),
		Index(value = ["messageId"], unique = true)
	]
)
data class MessageModel(
	// Id of the message on the server
	@ColumnInfo(name = "messageId") override var messageServerId: String? = null,
	// Message text
	override var text: String = "",
	// Direction of the message. True if it is from another user, false if it is mine
	override var isDirectionIn: Boolean = false,
	// Message type that allow to parse some information in the message body for example
	override var type: String = "TEXT",
	// Attribute that add some information to a message type
	override var typeAttributes: Map<String, String>? = null,
	// Status of the message
	@ColumnInfo(name = "message_status") override var status: Int = 0,
	// Date that the message is sent
	override var sendDate: Date = Date(),
	// 	Timestamp of the server id
	var timestampFromMessageServerId: Long = 0,
	// Reference key for the conversation
	override var conversation: Long = 0,
	// List of attachment
	override var attachments: List<AttachmentModel>? = null,
	@ColumnInfo(name = "message_update_at") var updateAt: Date = Date(),

	@Ignore override var isSameGroup: Boolean = false,
	@Ignore override var isSameTimeline: Boolean = false,

	override var clientId: String? = null,
	@PrimaryKey(autoGenerate = true) override var id: Long = 0,
	override var loadPrevious: Boolean = false
) : MessageWithAttachment, ComparableItem<MessageModel> {

	/**
	 * Passes null for the server id, so every other field takes its default value.
	 */
	constructor() : this(null)

	fun updateStatusReadOrComplete(isComplete: Boolean) {
		// Moves the status to 3 when complete, otherwise to 2.
		status = if (isComplete) 3 else 2
	}

	fun setTimeAndGroupInfo(isSameGroup: Boolean, isSameTimeline: Boolean) {
		this.isSameGroup = isSameGroup
		this.isSameTimeline = isSameTimeline
	}

	/**
	 * Gives false for a null argument; updateAt, isSameGroup and isSameTimeline take no part in
	 * the comparison.
	 */
	override fun areContentsTheSame(model: MessageModel?): Boolean {
		return model?.let { msg ->
			id == msg.id
					&& messageServerId == msg.messageServerId
					&& timestampFromMessageServerId == msg.timestampFromMessageServerId
					&& conversation == msg.conversation
					&& attachments == msg.attachments
					&& ((isCreatedOrSending() && msg.isCreatedOrSending()) || status == msg.status)
					&& sendDate == msg.sendDate
					&& text == msg.text
					&& type == msg.type
					&& typeAttributes == msg.typeAttributes
					&& isDirectionIn == msg.isDirectionIn
					&& clientId == msg.clientId
					&& loadPrevious == msg.loadPrevious
					&& status == msg.status
		} ?: false
	}

	/**
	 * Delegates to equals, so two items count as the same whenever their local ids match, whatever
	 * their contents.
	 */
	override fun areItemsTheSame(model: MessageModel?): Boolean {
		return this == model
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		// Only the id is compared, so two unsaved messages that both still have id 0 are equal.
		return (other is MessageModel) && id == other.id
	}

	override fun hashCode(): Int {
		// Folds the high 32 bits of the id into the low 32 bits, the same way Long.hashCode does;
		// for example, id 0x1_00000002 gives 3.
		return (id xor (id.ushr(32))).toInt()
	}

	//region Parcelable

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(messageServerId)
		out.writeString(text)
		out.writeInt(if (isDirectionIn) 1 else 0)
		out.writeString(type)
		// A 0 marks a null map; a 1 is followed by the size and then alternating keys and values,
		// which is the sequence the creator reads.
		typeAttributes.let {
			if (it == null) {
				out.writeInt(0)
			} else {
				out.writeInt(1)
				out.writeInt(it.size)
				for ((key, value) in it) {
					out.writeString(key)
					out.writeString(value)
				}
			}
		}
		out.writeInt(status)
		out.writeSerializable(sendDate)
		out.writeLong(timestampFromMessageServerId)
		out.writeLong(conversation)
		// Same presence flag and size prefix as the map, after which each attachment writes its
		// own fields.
		attachments.let {
			if (it == null) {
				out.writeInt(0)
			} else {
				out.writeInt(1)
				out.writeInt(it.size)
				for (value in it) {
					value.writeToParcel(out, flags)
				}
			}
		}
		out.writeSerializable(updateAt)
		// The grouping flags are written to the parcel even though Room does not store them.
		out.writeInt(if (isSameGroup) 1 else 0)
		out.writeInt(if (isSameTimeline) 1 else 0)

		out.writeString(clientId)
		out.writeLong(id)
		out.writeInt(if (loadPrevious) 1 else 0)
	}

	companion object CREATOR : Parcelable.Creator<MessageModel> {
		override fun createFromParcel(parcel: Parcel): MessageModel {
			val value = MessageModel(
				messageServerId = parcel.readString(),
				text = parcel.readString()!!,
				isDirectionIn = parcel.readInt() != 0,
				type = parcel.readString()!!,
				typeAttributes = if (parcel.readInt() == 0) null else {
					// Reads the entry count that follows the presence flag, then one key and one
					// value for each entry.
					val size = parcel.readInt()
					(0 until size).associate {
						Pair(parcel.readString(), parcel.readString())
					} as Map<String, String>
				},
				status = parcel.readInt(),
				sendDate = parcel.readSerializable() as Date,
				timestampFromMessageServerId = parcel.readLong(),
				conversation = parcel.readLong(),
				attachments = if (parcel.readInt() == 0) null else {
					val size = parcel.readInt()
					// Each attachment is rebuilt by AttachmentModel's creator, which has to
					// consume exactly what its writeToParcel wrote.
					ArrayList<AttachmentModel>(size).also { list ->
						for (i in 0 until size) {
							list.add(AttachmentModel.CREATOR.createFromParcel(parcel))
						}
					}
				},
				updateAt = parcel.readSerializable() as Date,
				isSameGroup = parcel.readInt() != 0,
				isSameTimeline = parcel.readInt() != 0,
				clientId = parcel.readString(),
				id = parcel.readLong(),
				loadPrevious = parcel.readInt() != 0
			)
			return value
		}

		/**
		 * Returns an array of the requested size with every slot null.
		 */
		final override fun newArray(size: Int): Array<MessageModel?> = arrayOfNulls(size)
	}
	//endregion
}
