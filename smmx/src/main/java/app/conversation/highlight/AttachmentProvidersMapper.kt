/*
 * Builds the ordered list of attachment providers a configuration allows: camera then image when
 * pictures are supported, file when documents are, and any extra providers last.
 */
package app.conversation.highlight

import com.fenlelia.messaging.core.common.data.model.Configuration

import app.messaging.provider.AttachmentProvider

import mapping.Mapper2

internal class AttachmentProvidersMapper(
    private val cameraProvider: AttachmentProvider,
    private val imageProvider: AttachmentProvider,
    private val fileProvider: AttachmentProvider,
    private val providers: List<AttachmentProvider>?
) : Mapper2<Configuration, List<AttachmentProvider>> {

    override fun apply(configuration: Configuration): List<AttachmentProvider> {
        val list = mutableListOf<AttachmentProvider>()
        if (configuration.isSupportImages) {
            list.add(cameraProvider)
            (imageProvider.getMimeTypes() as MutableList).addAll(configuration.mimeTypesPictures)
            list.add(imageProvider)
        }

        if (configuration.isSupportDocuments) {
            (fileProvider.getMimeTypes() as MutableList).addAll(configuration.mimeTypesDocuments)
            list.add(fileProvider)
        }
        // A null extras list adds nothing.
        if (providers != null) {
            list.addAll(providers)
        }
        return list
    }
}
