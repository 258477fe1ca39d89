/*
 * Shows an alert window with an icon and a longer, possibly multi-line message in a read-only text
 * area inside a scroll pane, so text that overflows 300x190 can be scrolled. The constructor
 * builds the components before setting the text. Aceptar or the window close button disposes only
 * this window.
 */
package ejercicio6_7;

public class FrameAlertaGrande extends javax.swing.JFrame {

    public FrameAlertaGrande(String texto) {
        initComponents();
        // setText replaces the whole content; newlines in texto become separate lines in the area.
        txtAlerta.setText(texto);
    }

    private void initComponents() {//GEN-BEGIN:initComponents
        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        txtAlerta = new javax.swing.JTextArea();
        botonAceptar = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Alerta");
        setResizable(false);
        jPanel1.setLayout(null);

        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/alerta.gif")));
        jPanel1.add(jLabel1);
        jLabel1.setBounds(30, 60, 50, 50);

        // Removing the borders of both scroll pane and text area makes the message read as plain
        // panel text rather than an input field.
        jScrollPane1.setBorder(null);
        // The grey background matches the panel so the read-only area blends in.
        txtAlerta.setBackground(new java.awt.Color(238, 238, 238));
        txtAlerta.setEditable(false);
        txtAlerta.setFont(new java.awt.Font("Microsoft Sans Serif", java.awt.Font.PLAIN, 11));
        txtAlerta.setBorder(null);
        jScrollPane1.setViewportView(txtAlerta);

        jPanel1.add(jScrollPane1);
        jScrollPane1.setBounds(100, 20, 300, 190);

        botonAceptar.setText("Aceptar");
        botonAceptar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                botonAceptarActionPerformed(evt);
            }
        });

        jPanel1.add(botonAceptar);
        botonAceptar.setBounds(160, 230, 90, 23);

        getContentPane().add(jPanel1, java.awt.BorderLayout.CENTER);

        // Centres the fixed 426x300 window on the primary screen using integer halves of the
        // leftover space.
        java.awt.Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
        setBounds((screenSize.width-426)/2, (screenSize.height-300)/2, 426, 300);
    }//GEN-END:initComponents

    /**
     * Dispose closes only this alert; no result is returned to the caller.
     */
    private void botonAceptarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_botonAceptarActionPerformed
        this.dispose();
    }//GEN-LAST:event_botonAceptarActionPerformed

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton botonAceptar;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTextArea txtAlerta;
    // End of variables declaration//GEN-END:variables

}
