/*
 * Builds the fixed set of purchase channels once, at construction, all sharing one localized
 * finish-button text, and serves them by id.
 */
package com.oblera.scm.nextgenapp.payments.data;

import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.payments.domain.model.Channel;

import java.util.HashMap;
import java.util.Map;

import mx.dorlenor.core_library.data.StringRepository;

/**
 * The fixed catalogue of the places a purchase starts from. The id travels with the purchase
 * order; the text identifier goes to tracking (the bump channel) and, for channel 3, to the
 * server as "where". What the callers do with each id:
 * 1 coins wallet (no ad), 2 an ad's own page and 5 the edit thank-you page (the ad by list id),
 * 3 the insertion form and 7 its insertion fee (sent as 3), 4 my ads and 6 the insert thank-you
 * page (the ad by private id).
 */
public class ChannelRepository {

    /**
     * Holds ids 1 to 7; only the constructor fills it, and nothing changes it afterwards.
     */
    private final Map<Integer, Channel> channels = new HashMap<>();

    public ChannelRepository(StringRepository stringRepository) {
        // The text is looked up once here and shared by every channel.
        String finish = stringRepository.findById(R.string.payment_finalize);
        add(1, "wallet", finish);
        add(2, "ad_detail", finish);
        add(3, "ad_insert", finish);
        add(4, "my_ads", finish);
        add(5, "edit_thank_you", finish);
        add(6, "insert_thank_you", finish);
        add(7, "insertion_fee", finish);
    }

    /** The channel with the id, or null for an id not in the catalogue. */
    public Channel findById(int id) {
        return channels.get(id);
    }

    /**
     * Each call creates a new Channel; an id added twice would replace the earlier entry in the
     * map.
     */
    private void add(int id, String textIdentifier, String finishButtonText) {
        Channel channel = new Channel();
        channel.id = id;
        channel.textIdentifier = textIdentifier;
        channel.finishButtonText = finishButtonText;
        channels.put(id, channel);
    }
}
