/*
 * Narrows the generic result callback to loads that yield a list of participants.
 */
package com.fenlelia.trust.feedback.output.publiclisting

import app.syrolix.ResultCallback
import feedback.Participant

internal interface ParticipantsLoadCallback : ResultCallback<List<Participant>>
