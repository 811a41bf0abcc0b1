/*
 * Declares the sixteen callbacks the relays hand their events to, one method per relay, each
 * taking the event as it came. Eleven take an ActionEvent and five take a ChangeEvent, so an
 * implementation must supply all sixteen.
 */
package obfuscated;

import java.awt.event.ActionEvent;

import javax.swing.event.ChangeEvent;

/**
 * What the action and change relays forward their events to.
 */
interface ListenerHost {

    /**
     * The numeric suffix only tells the relays apart; the order of the methods here implies no
     * order of calls.
     */
    void relayActionPerformed100( ActionEvent event );

    void relayActionPerformed900( ActionEvent event );

    void relayActionPerformed1000( ActionEvent event );

    void relayActionPerformed1100( ActionEvent event );

    void relayActionPerformed1200( ActionEvent event );

    void relayActionPerformed1300( ActionEvent event );

    void relayActionPerformed1400( ActionEvent event );

    /**
     * This method and the four after it receive a ChangeEvent instead of an ActionEvent.
     */
    void relayActionPerformed1500( ChangeEvent event );

    void relayActionPerformed1600( ChangeEvent event );

    void relayActionPerformed1700( ChangeEvent event );

    void relayActionPerformed1800( ChangeEvent event );

    void relayActionPerformed1900( ChangeEvent event );

    /**
     * From here to the end the parameter is an ActionEvent again.
     */
    void relayActionPerformed2000( ActionEvent event );

    void relayActionPerformed2100( ActionEvent event );

    void relayActionPerformed2200( ActionEvent event );

    void relayActionPerformed2300( ActionEvent event );
}
