/*
 * forInvalidRequest builds an unchecked exception whose text lists the message, the subject and
 * the request. They are joined by string concatenation, so each shows its toString() form, or null
 * for a null value, followed by a fixed note on the fields the request lacks.
 */
package conversation.errors;

import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel;
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest;

public class InvalidMessageRequestException extends RuntimeException {

  public InvalidMessageRequestException(String message) {
    super(message);
  }

  public static InvalidMessageRequestException forInvalidRequest(
      ConversationRequest request, MessageModel message, String conversationSubject) {
    return new InvalidMessageRequestException(
        "Attempt to send a message: "
            + message
            + " with subject: "
            + conversationSubject
            + " with request: "
            + request
            + " but the request does not contains itemType and itemId and partnerId");
  }
}
