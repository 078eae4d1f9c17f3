/*
 * Serves inbox reads and writes by calling the REST interface and mapping each reply into domain
 * DTOs. The three page reads share one private method: it turns the paging arguments into a query
 * option map with the parameter mapper, calls the listing endpoint and maps the result with
 * InboxDTOMapper. Deletion turns the HTTP status into a success flag. Creation copies any
 * attachment into the request before posting it. The populate, invalidate and clear methods have
 * empty bodies, so this source keeps no local state.
 */
package com.oblera.domain.messaging.repositories.source.inbox;

import android.support.annotation.NonNull;

import com.oblera.domain.messaging.model.Attachment;
import com.oblera.domain.messaging.repositories.mapper.CreateConversationMapper;
import com.oblera.domain.messaging.repositories.mapper.InboxDTOMapper;
import com.oblera.domain.messaging.repositories.model.dto.ConversationDTO;
import com.oblera.domain.messaging.repositories.model.dto.DeleteConversationDTO;
import com.oblera.domain.messaging.repositories.model.dto.InboxDTO;
import com.oblera.domain.messaging.repositories.source.inbox.request.CreateConversationRequest;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Response;

public abstract class InboxApiClient implements InboxDataSource {
    /**
     * Named values for the reverse and inclusive arguments of the private page read.
     */
    public static final boolean INCLUSIVE = true;
    public static final boolean NO_INCLUSIVE = false;
    public static final boolean REVERSE = true;
    public static final boolean NO_REVERSE = false;

    /**
     * HTTP 204 No Content; only this exact status counts as a successful deletion.
     */
    public static final int DELETE_CONVERSATION_SUCCESS_RESPONSE_CODE = 204;

    public static InboxApiClient create(@NonNull InboxApiRest inboxApiRest, @NonNull InboxParametersMapper inboxParametersMapper) {
        return new AutoValue_InboxApiClient(inboxApiRest, inboxParametersMapper);
    }

    @NonNull
    abstract InboxApiRest getInboxApiRest();

    @NonNull
    abstract InboxParametersMapper getIInboxParametersMapper();

    private Observable<InboxDTO> getInboxConversations(String userId, int numberOfItems, String pageHash, Boolean next, boolean reverse, boolean inclusive) {
        // The mapper always adds reverse and inclusive, and adds next and pageHash only when next
        // is non-null.
        Map<String, String> options = getIInboxParametersMapper().apply(pageHash, next, reverse, inclusive);
        return getInboxApiRest()
                .getInboxConversations(userId, numberOfItems, options)
                .map(new InboxDTOMapper());
    }

    @Override
    public Observable<InboxDTO> getConversations(String userId, int numberOfItems) {
        // With next null, the first-page request carries only reverse=false and inclusive=false
        // besides the size.
        return getInboxConversations(userId, numberOfItems, null, null, NO_REVERSE, NO_INCLUSIVE);
    }

    @Override
    public Observable<InboxDTO> getMoreConversations(String userId, int numberOfItems, @NonNull String previousPageHash, @NonNull Boolean next) {
        return getInboxConversations(userId, numberOfItems, previousPageHash, next, NO_REVERSE, NO_INCLUSIVE);
    }

    @Override
    public Observable<InboxDTO> getNewConversations(String userId, int numberOfItems, @NonNull String nextPageHash, @NonNull Boolean next) {
        // Unlike getMoreConversations, this asks for reversed, inclusive results counted from the
        // given page hash.
        return getInboxConversations(userId, numberOfItems, nextPageHash, next, REVERSE, INCLUSIVE);
    }

    @Override
    public Observable<DeleteConversationDTO> deleteConversation(String userId, String conversationId) {
        return getInboxApiRest()
                .deleteConversation(userId, conversationId)
                .map(new Function<Response<ResponseBody>, DeleteConversationDTO>() {
                    @Override
                    public DeleteConversationDTO apply(Response<ResponseBody> response) {
                        // The raw Response wrapper lets a non-2xx status reach this map instead of
                        // failing the stream; a 200 or a 404 both give a false flag.
                        return new DeleteConversationDTO(response.code() == DELETE_CONVERSATION_SUCCESS_RESPONSE_CODE);
                    }
                });
    }

    @Override
    public void populate(InboxDTO freshInboxDTO) {

    }

    @Override
    public void populateMore(InboxDTO freshInboxDTO) {

    }

    @Override
    public void populateNew(InboxDTO freshInboxDTO) {

    }

    @Override
    public void populateRemovedConversation(String userId, String conversationId) {

    }

    @Override
    public void populateConversationData(ConversationDTO conversationDTO) {

    }

    @Override
    public Observable<ConversationDTO> createConversation(CreateConversationRequest createConversationRequest, String userId, Attachment attachment) {
        // Writes the attachment's remote path and content type into the caller's request object,
        // so the same changed request is both posted and handed to CreateConversationMapper.
        if (attachment != null) {
            createConversationRequest.getMessage().setAttachmentPath(attachment.getRemotePath());
            createConversationRequest.getMessage().setAttachmentContentType(attachment.getContentType());
        }

        return getInboxApiRest()
                .createConversation(userId, createConversationRequest)
                .map(new CreateConversationMapper(createConversationRequest));
    }

    @Override
    public void populateNewConversation(CreateConversationRequest createConversationRequest, ConversationDTO conversationDTO) {

    }

    @Override
    public void invalidate() {

    }

    @Override
    public void clear() {

    }
}
