/*
 * Turns each TagGateway event into exactly one message-bus event built with EventBuilder. The
 * event's own fields are copied as they are, and its category code is resolved through the
 * category tree when possible. The event is posted whether or not that lookup succeeds.
 */
package com.oblera.scm.nextgenapp.payments.data;

import com.oblera.scm.nextgenapp.backend.bus.MessageBus;
import com.oblera.scm.nextgenapp.backend.bus.messages.EventBuilder;
import com.oblera.scm.nextgenapp.backend.containers.SearchParametersContainer;
import com.oblera.scm.nextgenapp.database.dao.CategoryTreeDao;
import com.oblera.scm.nextgenapp.database.vo.DbCategoryNode;

/**
 * Hands the payment flow's tracking events to the trackers the way the other screens do: as an
 * event on the message bus. The event's category code is looked up in the category tree so the
 * trackers get the category itself.
 */
public class MessageBusTagGateway implements TagGateway {

    /**
     * Receives the built event; every tag call posts once, at the end.
     */
    private final MessageBus messageBus;
    /**
     * May be null, in which case tag skips the category lookup and posts the event without a
     * category.
     */
    private final CategoryTreeDao categoryTreeDao;

    public MessageBusTagGateway(MessageBus messageBus, CategoryTreeDao categoryTreeDao) {
        this.messageBus = messageBus;
        this.categoryTreeDao = categoryTreeDao;
    }

    @Override
    public void tag(Event event) {
        EventBuilder builder = new EventBuilder()
                .setEventType(event.eventType)
                .setBumpChannel(event.channel)
                .setPaymentMethod(event.paymentMethod)
                .setProduct(event.product)
                .setTotalPayed(event.purchaseTotal)
                .setShopCategory(event.shopCategory);
        // A null or empty code, or no dao, skips the lookup entirely; the event is still posted
        // below.
        if (event.categoryCode != null && !event.categoryCode.isEmpty() && categoryTreeDao != null) {
            DbCategoryNode category = categoryTreeDao.getByCode(event.categoryCode);
            // A code not found in the tree leaves both the category and the search parameters
            // unset rather than failing.
            if (category != null) {
                // The category goes into a fresh search-parameters container and also directly
                // onto the builder, so both places carry the same node.
                SearchParametersContainer parameters = new SearchParametersContainer();
                parameters.setCategory(category);
                builder.setSearchParametersContainer(parameters).setCategory(category);
            }
        }
        messageBus.post(builder.build());
    }
}
