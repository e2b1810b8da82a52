/*
 * Playback settings handed to AudioWriteFacade.setAudioConfig, which interrupts the reply.
 */
package params

class AudioConfig
