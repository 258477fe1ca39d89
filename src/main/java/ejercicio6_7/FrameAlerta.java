/*
 * Shows a small fixed-size alert window with an icon and two centred lines of text passed by the
 * caller, closed by its Aceptar button. The constructor builds the components first and only then
 * fills the two labels, since those labels exist only after initComponents.
 */
package ejercicio6_7;

public class FrameAlerta extends javax.swing.JFrame {

    public FrameAlerta(String texto1, String texto2) {
        // Must run before the setText calls below, because label1 and label2 are created here.
        initComponents();   
        label1.setText(texto1);
        label2.setText(texto2);
    }

    private void initComponents() {//GEN-BEGIN:initComponents
        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        label1 = new javax.swing.JLabel();
        label2 = new javax.swing.JLabel();
        BotonAceptar = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Alerta");
        setResizable(false);
        // A null layout with absolute bounds; each label is 310 px wide, so longer messages are
        // clipped rather than wrapped.
        jPanel1.setLayout(null);

        jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/alerta.gif")));
        jLabel1.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jPanel1.add(jLabel1);
        jLabel1.setBounds(10, 30, 60, 60);

        label1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jPanel1.add(label1);
        label1.setBounds(80, 30, 310, 20);

        label2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jPanel1.add(label2);
        label2.setBounds(80, 60, 310, 20);

        BotonAceptar.setText("Aceptar");
        BotonAceptar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                BotonAceptarActionPerformed(evt);
            }
        });

        jPanel1.add(BotonAceptar);
        BotonAceptar.setBounds(150, 110, 90, 23);

        getContentPane().add(jPanel1, java.awt.BorderLayout.CENTER);

        // Centres the 400x180 window; on a 1024x768 screen it lands at (312, 294).
        java.awt.Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
        setBounds((screenSize.width-400)/2, (screenSize.height-180)/2, 400, 180);
    }//GEN-END:initComponents

    /**
     * Dispose only releases this alert; the window that opened it is unaffected.
     */
    private void BotonAceptarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_BotonAceptarActionPerformed
        this.dispose();
    }//GEN-LAST:event_BotonAceptarActionPerformed

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton BotonAceptar;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JLabel label1;
    private javax.swing.JLabel label2;
    // End of variables declaration//GEN-END:variables

}
