/*
 * Translates known campaign names into short codes and returns any other name unchanged.
 */
package com.oblera.scm.nextgenapp.tracking;

import java.util.HashMap;
import java.util.Map;

public class CampaignMapper {

	Map<String, String> campaignMap = new HashMap<String, String>();
		
	public CampaignMapper() {
		campaignMap.put("symphony", "CS1-1");
		campaignMap.put("Symphony", "CS1-1");
		campaignMap.put("funstore", "CS1-2");
		campaignMap.put("Symphony_FunStore", "CS1-2");
	}
	
	/**
	 * The lookup is exact and case-sensitive: "Symphony_FunStore" gives "CS1-2", while "FUNSTORE"
	 * is not a key and comes back as "FUNSTORE".
	 */
	public String map(String originalCampaign) {
		if (campaignMap.containsKey(originalCampaign)) {
			return campaignMap.get(originalCampaign);
		}
		return originalCampaign;
	}

}
