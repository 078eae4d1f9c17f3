/*
 * Converts a domain Message into the MessageEntity that is sent to a shop owner.
 * ShopsRepository.contactShopOwner calls this before the request is made. Only this direction is
 * supported, and one lazily created instance is shared.
 */
package mx.dorlenor.shops_library.data.repository.mapper;

import mx.dorlenor.core_library.mapper.Mapper;
import mx.dorlenor.shops_library.data.entity.MessageEntity;
import mx.dorlenor.shops_library.domain.model.Message;

public class MessageEntityToMessageMapper extends Mapper<Message, MessageEntity>{

    private static MessageEntityToMessageMapper INSTANCE;

    private MessageEntityToMessageMapper(){

    }

    public static MessageEntityToMessageMapper getInstance(){
        if(INSTANCE == null){
            INSTANCE = new MessageEntityToMessageMapper();
        }
        return INSTANCE;
    }


    @Override
    public MessageEntity map(Message value) {
        return getMessageEntity(value);
    }

    @Override
    public Message reverseMap(MessageEntity value) {
        throw new UnsupportedOperationException();
    }

    /**
     * A new entity is created on each call, and the four fields (name, email, phone and message)
     * are copied over one for one with no checks.
     */
    private MessageEntity getMessageEntity(Message message) {
        MessageEntity messageEntity = new MessageEntity();
        messageEntity.setName(message.getName());
        messageEntity.setEmail(message.getEmail());
        messageEntity.setPhone(message.getPhone());
        messageEntity.setMessage(message.getMessage());

        return messageEntity;
    }
}
